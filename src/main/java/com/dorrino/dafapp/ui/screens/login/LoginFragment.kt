/*
 * Runs the login screen: it checks location readiness before login and sends the user on to the
 * next screen once a current user appears. The fragment registers itself as the view model's
 * listener, so the result of loginAction returns through onStarted, onSuccess and onFailure. On
 * success it calls setIntentToLocationService(true) on the activity and enqueues a periodic
 * location worker. Navigation is handled apart from this, by observing currentUser and picking a
 * destination from the user's status. The listener is cleared in onDestroy, so the view model
 * stops calling into this fragment after that.
 */
package com.dorrino.dafapp.ui.screens.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.LoginFragmentBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.hasLocationPermission
import com.dorrino.dafapp.shared.utils.hideKeyboard
import com.dorrino.dafapp.shared.utils.isLocationEnabled
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.activities.main.MainActivity
import com.dorrino.dafapp.workers.LocationWorker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), MainListener {

    private lateinit var binding: LoginFragmentBinding
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        loginViewModel.initializeAdId(requireContext())
        binding.loginViewModel = loginViewModel
        binding.loginVersionApp.text = getString(R.string.app_version, Constants.VERSION_APP)
        (activity as MainActivity).toggleShowFabButton(false, "LOGIN")
        // Set here and reset to null in onDestroy; the onStarted/onSuccess/onFailure callbacks
        // reach this fragment only while it is set.
        loginViewModel.loginListener = this
        loginViewModel.currentUser.observe(viewLifecycleOwner, { user ->
            user?.let {
                // Status is a string, so each constant is compared by its toString form.
                // Route-related statuses go to route detail, waiting liquidation goes to the
                // liquidation screen, and any other status goes to home.
                when (user.status) {
                    Constants.MOTORCYCLIST_ROUTE_ACCEPTED.toString(), Constants.MOTORCYCLIST_CONFIRMED_MERCH.toString(), Constants.MOTORCYCLIST_IN_ROUTE.toString() -> {
                        // Navigating only from loginFragment stops a second emission from firing
                        // the action again after leaving, since Navigation throws for an action
                        // not defined on the current destination. A null or 0 routeId leaves the
                        // user on login, and the null check lets the !! below pass.
                        if (findNavController().currentDestination?.id == R.id.loginFragment && user.routeId != null && user.routeId != 0L) {
                            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRouteDetailFragment(user.routeId!!))
                        }
                    }
                    Constants.MOTORCYCLIST_WAITING_LIQUIDATION.toString() -> {
                        if (findNavController().currentDestination?.id == R.id.loginFragment && user.routeId != null && user.routeId != 0L) {
                            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToLiquidateMotoFragment(user.routeId!!))
                        }
                    }
                    else -> {
                        // No routeId is needed here, so any unrecognised status still reaches
                        // home.
                        if (findNavController().currentDestination?.id == R.id.loginFragment) {
                            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToHomeFragment())
                        }
                    }
                }
            }
        })
        binding.idButton.setOnClickListener {
            showDeviceId()
        }
        binding.loginButton.setOnClickListener {
            hideKeyboard()
            // GPS is checked before permission, so with both missing only the GPS toast shows;
            // loginAction runs only when both pass.
            val isLocationEnabled = requireContext().isLocationEnabled()
            if (!isLocationEnabled) {
                requireContext().toast(getString(R.string.gps_required))
            } else if (!requireContext().hasLocationPermission()) {
                requireContext().toast(getString(R.string.permission_ubication))
            } else {
                loginViewModel.loginAction()
            }
        }
        return binding.root
    }

    private fun showDeviceId() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("ID")
            setMessage(loginViewModel.deviceId)
            // Empty handler: the button just dismisses the dialog.
            setPositiveButton("Ok") { _, _ ->

            }
            // Copies the same deviceId string shown in the message as plain text, then confirms
            // with a toast.
            setNegativeButton("Copiar") { _, _ ->
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", loginViewModel.deviceId)
                clipboardManager.setPrimaryClip(clip)
                requireContext().toast("Device Id copiado en portapapeles")
            }
            show()
        }
    }

    private fun initLocationWorker() {
        // The worker runs only while a network is connected and the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val locationWorkerRequest =
            PeriodicWorkRequest
                .Builder(LocationWorker::class.java, 5, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()


        // With a fixed unique name and UPDATE, a later login updates the existing periodic job
        // rather than adding another one.
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            Constants.LOCATION_WORKER_NAME,
            ExistingPeriodicWorkPolicy.UPDATE,
            locationWorkerRequest
        )
    }

    override fun onStarted() {
        binding.loginProgressBar.visibility = View.VISIBLE
    }


    override fun onSuccess(data: Any, successMessage: String) {
        binding.loginProgressBar.visibility = View.INVISIBLE
        (activity as MainActivity).setIntentToLocationService(true)
        initLocationWorker()
    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        // The progress bar is hidden first; the toast runs only while the fragment is attached, so
        // a late failure callback does not toast without a context.
        binding.loginProgressBar.visibility = View.INVISIBLE
        checkIfFragmentAttached {
            toast("Login falló: $message")
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the view model, which can outlive this fragment, no
        // longer refers to it.
        loginViewModel.loginListener = null
        super.onDestroy()
    }
}
