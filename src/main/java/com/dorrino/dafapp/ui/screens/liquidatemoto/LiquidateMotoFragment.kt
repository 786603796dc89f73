/*
 * Shows a waiting screen while one route's liquidation is confirmed, and moves to the home screen
 * once it is done. The view model is asked to confirm on resume, every 30 seconds while resumed,
 * and when the refresh button is tapped. When its isLiquidate value turns true, the fragment asks
 * it to liquidate the route. Results come back through the MainListener callbacks, where success
 * swaps the wait animation for a check animation whose end triggers navigation home. A user status
 * equal to MOTORCYCLIST_OFFLINE logs out and opens an alert instead.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.LiquidateMotoFragmentBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.activities.main.ActivityViewModel
import com.dorrino.dafapp.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiquidateMotoFragment : Hilt_LiquidateMotoFragment(), MainListener {
    private lateinit var binding: LiquidateMotoFragmentBinding
    private val args: LiquidateMotoFragmentArgs by navArgs()
    private lateinit var prefs: SharedPreferences

    private val liquidateViewModel: LiquidateMotoViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()

    private val updateInterval = 30000L // 30 seconds en milisegunds
    private val getIsLiquidatedHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable reposts itself in finally, so polling continues even if the confirm call
     * throws, and stops only when onPause removes it.
     */
    private var getIsLiquidatedRunnable: Runnable = Runnable {
        try {
            liquidateViewModel.confirmIfRouteIsLiquidated(args.idRoute)
        } finally {
            getIsLiquidatedHandler.postDelayed(getIsLiquidatedRunnable, updateInterval)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.liquidate_moto_fragment, container, false)
        // The preferences file is named after the app name string; only saveCurrentRouteId writes
        // to it here.
        prefs = requireContext().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)

        // Registering the fragment as listener is what routes onSuccess and onFailure here; the
        // reference is dropped again in onDestroy.
        liquidateViewModel.mainListener = this
        binding.liquidateViewModel = liquidateViewModel


        binding.infoRouteText.text = getString(R.string.route_info_text, args.idRoute.toString())
        binding.liquidationVersionApp.text = getString(R.string.app_version, Constants.VERSION_APP)


        // Only a true value starts liquidation; false or null emissions are ignored.
        liquidateViewModel.isLiquidate.observe(viewLifecycleOwner) { isLiquidate ->
            if (isLiquidate == true) {
                liquidateViewModel.liquidateRoute(args.idRoute)
            }

        }
        observe()
        handleAnimation()
        return binding.root
    }

    private fun observe() {
        activityViewModel.getUserStatus().observe(viewLifecycleOwner) { userStatus ->
            // Status 8: the session was closed from the call center
            if (userStatus == Constants.MOTORCYCLIST_OFFLINE.toString()) {
                // Navigating only while this fragment is the current destination keeps repeated
                // status emissions from firing the action from another screen, where Navigation
                // would not find it.
                if (findNavController().currentDestination?.id == R.id.liquidateMotoFragment) {
                    activityViewModel.logOut()
                    findNavController().navigate(
                        LiquidateMotoFragmentDirections.actionLiquidateMotoFragmentToAlertDialogFragment2(
                            "Cierre de sesion",
                            "Su sesion a sido cerrada desde desde callcenter"
                        )
                    )
                    Log.v("MOTO_LOGOUT", "Moto a sido deslogueado")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UI
        (activity as MainActivity).toggleShowFabButton(true, "LIQUIDATE")
        (activity as MainActivity).fabRefreshButton?.setOnClickListener {
            // The refresh tap runs an immediate check but leaves the 30 second schedule untouched,
            // so a poll may follow soon after.
            liquidateViewModel.confirmIfRouteIsLiquidated(args.idRoute)
            (activity as MainActivity).closeFabMenu()
        }

    }

    private fun handleAnimation() {
        binding.animationCheckView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The check animation is only made visible in onSuccess, so this navigation follows a
            // successful liquidation; the destination guard stops a second navigate.
            override fun onAnimationEnd(animation: Animator) {
                if (findNavController().currentDestination?.id == R.id.liquidateMotoFragment) {
                    findNavController().navigate(
                        LiquidateMotoFragmentDirections.actionLiquidateMotoFragmentToHomeFragment()
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    /**
     * Despite its name, it stores 0 under CURRENT_ROUTE_ID, clearing the active route; apply
     * writes to disk asynchronously.
     */
    private fun saveCurrentRouteId() {
        val editor = prefs.edit()
        editor.putLong(Constants.CURRENT_ROUTE_ID, 0L) // Reset the route id
        editor.apply()
    }

    override fun onStarted() {

    }

    /**
     * The success path hides the info text, changes it to the liquidated message, and shows it
     * again alongside the check animation that leads home.
     */
    override fun onSuccess(data: Any, successMessage: String) {
        binding.waitLiquidationText.visibility = View.GONE
        binding.infoRouteText.visibility = View.GONE
        binding.infoRouteText.text = getString(R.string.route_liquidate_text, args.idRoute.toString())

        binding.animationWaitView.visibility = View.GONE
        binding.animationCheckView.visibility = View.VISIBLE
        binding.infoRouteText.visibility = View.VISIBLE
        saveCurrentRouteId()
        // The toast runs inside checkIfFragmentAttached because this callback comes from the view
        // model rather than the fragment's own lifecycle.
        checkIfFragmentAttached {
            toast(successMessage)
        }
    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        checkIfFragmentAttached {
            toast(message)
        }
    }

    /**
     * With resume at t=0, checks run at 0 s, 30 s, 60 s and so on until the fragment pauses.
     */
    override fun onResume() {
        super.onResume()

        liquidateViewModel.confirmIfRouteIsLiquidated(args.idRoute)
        // Iniciar la actualización periódica
        getIsLiquidatedHandler.postDelayed(getIsLiquidatedRunnable, updateInterval)
    }

    /**
     * Removing the pending callback ends the chain, since the runnable only reposts itself when it
     * runs.
     */
    override fun onPause() {
        super.onPause()
        // Detener la actualización periódica al pausar el fragmento
        getIsLiquidatedHandler.removeCallbacks(getIsLiquidatedRunnable)
    }

    override fun onDestroy() {
        // Clearing the listener removes the view model's reference to this fragment before it is
        // destroyed.
        liquidateViewModel.mainListener = null
        super.onDestroy()
    }
}
