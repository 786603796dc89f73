/*
 * Shows the motorcyclist home screen: name, store, an active/inactive toggle and a route-waiting
 * panel, and polls for a new route while the user is available. The fragment registers itself as
 * the view model's MainListener, so results come back through onStarted, onSuccess and onFailure,
 * where a tag string in onSuccess picks the branch. LiveData observers keep currentUser in step,
 * and that cached status gates both the polling and the toggle clicks. onCreateView must inflate
 * the binding before observers and listeners touch it. onResume starts polling, onPause stops it,
 * and onDestroy detaches the listener.
 */
package com.dorrino.dafapp.ui.screens.home

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.database.entities.User
import com.dorrino.dafapp.databinding.HomeFragmentBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.activities.main.ActivityViewModel
import com.dorrino.dafapp.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), MainListener {

    /**
     * Assigned in onCreateView, and used by every observer and listener callback, so none of them
     * may run before inflation.
     */
    private lateinit var binding: HomeFragmentBinding

    private val homeViewModel: HomeViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()

    /**
     * The last non-null user from the observer, and null until the first emission. While it is
     * null the status checks fail, so polling fetches nothing and both toggle clicks go ahead.
     */
    private var currentUser: User? = null

    // Handler para ejecutar el Runnable en intervalos regulares
    private val updateInterval = 45000L // 45 seg
    /**
     * Bound to the main looper, so the runnable runs on the UI thread. The same instance posts and
     * removes it, which lets onPause cancel the pending post.
     */
    private val getRouteHandler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself: the finally block re-posts even if getRouteDetail throws, so the chain
     * keeps running every 45 s (45 s, 90 s, …) until onPause removes it.
     */
    private var getRouteRunnable: Runnable = Runnable {
        try {
            // When the user is not available it skips the fetch but still reschedules, so polling
            // picks up again once the status changes.
            if (currentUser?.status == Constants.MOTORCYCLIST_AVAILABLE.toString()) { // Solo  activo
                homeViewModel.getRouteDetail()
            }
        } finally {
            getRouteHandler.postDelayed(getRouteRunnable, updateInterval)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)

        // Servicio de geolocalización
        val mainActivity = activity as MainActivity
        // The cast requires the host to be MainActivity. Location updates start here and stop only
        // in the LOGOUT branch of onSuccess.
        mainActivity.setIntentToLocationService(true)

        binding.homeVersionApp.text = getString(R.string.app_version, Constants.VERSION_APP)

        // Vincular listeners con ViewModel y configurar observers
        homeViewModel.run {
            // Registered before the observers so that view-model callbacks reach this fragment.
            // onDestroy sets it back to null.
            mainListener = this@HomeFragment
        }
        setupObservers()
        setupListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as MainActivity
        mainActivity.toggleShowFabButton(true, "HOME")
    }


    override fun onResume() {
        super.onResume()

        // Refrescar la ruta y el estado del usuario.
        homeViewModel.getRouteDetail()
        homeViewModel.getCurrentUserStatus() // Refrescar el estado del usuario

        // The direct fetch above covers time zero, so the runnable first fires 45 s after resume.
        // Each onResume posts once and onPause removes it, so pause/resume cycles do not stack
        // runnables.
        getRouteHandler.postDelayed(getRouteRunnable, updateInterval)
    }

    override fun onPause() {
        super.onPause()

        // Cancelar la repetición del Runnable cuando el fragmento se pausa.
        getRouteHandler.removeCallbacks(getRouteRunnable)
    }

    private fun setupObservers() {
        // Observa el usuario actual.
        homeViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // Null emissions are ignored, so the previous user and UI stay as they were.
                currentUser = user

                // Cargar info del usuario
                binding.userTextview.text = user.nombre

                // Nombre de la tienda.
                binding.motorcyclistStore.text =
                    getString(R.string.store_text, "${user.store} - ${user.groupStore}")

                // Actualiza la UI basada en el estado del usuario.
                if (currentUser?.status == Constants.MOTORCYCLIST_AVAILABLE.toString()) {
                    // Any status other than available or not available leaves the toggles
                    // untouched.
                    setupUIElements(true)
                } else if (currentUser?.status == Constants.MOTORCYCLIST_NOT_AVAILABLE.toString()) {
                    setupUIElements(false)
                }
            }
        }

        activityViewModel.getUserStatus().observe(viewLifecycleOwner) {
            // Sesión cerrada de forma remota
            if (it == Constants.MOTORCYCLIST_OFFLINE.toString()) {
                val currentDestination = findNavController().currentDestination
                // The guard makes sure the HomeFragmentDirections actions start from homeFragment.
                // If another destination is on top, Navigation would throw because the action is
                // not found there.
                if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                    // Only the local logout in the next step runs when home is not the current
                    // destination. It runs in both cases.
                    activityViewModel.logOut() // el usuario quedará deslogueado.
                    // Muestra un AlertDialog Fragment
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToAlertDialogFragment2(
                            "Cierre de sesion",
                            "Su sesion a sido cerrada desde desde callcenter"
                        )
                    )
                    Log.v("MOTO_LOGOUT", "Moto a sido deslogueado")
                }
                // Cierra la sesión en la app si el estado es "8"
                homeViewModel.logoutInApp()
            }
        }
    }

    private fun setupListeners() {

        binding.logoutButton.setOnClickListener {
            // Maneja el evento de clic del botón de logout
            homeViewModel.logout()
        }

        binding.summaryButton.setOnClickListener {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSummaryDialogFragment())
            }
        }

        binding.activeButton.setOnClickListener {
            onRadioButtonClicked(it) // Maneja el evento de clic del radio buttons
        }
        binding.inactiveButton.setOnClickListener {
            onRadioButtonClicked(it)
        }

        val mainActivity = activity as MainActivity
        // The FAB lives in the activity, so every new view of this fragment replaces its click
        // listener.
        mainActivity.fabRefreshButton?.setOnClickListener {
            // Refresca la ruta del usario.
            homeViewModel.getRouteDetail()
            (activity as MainActivity).closeFabMenu() // Cerrar el menú flotante
        }
    }

    /**
     * Keeps the two buttons exclusive. For example, true checks active with white text, greys
     * inactive and shows the waiting panel. false does the reverse and makes the panel INVISIBLE,
     * which still keeps its space.
     */
    private fun setupUIElements(isUserActive: Boolean) {
        binding.activeButton.isChecked = isUserActive
        binding.inactiveButton.isChecked = !isUserActive

        binding.activeButton.setTextColor(if (isUserActive) Color.WHITE else ContextCompat.getColor(
            requireContext(),
            R.color.light_gray
        ))
        binding.inactiveButton.setTextColor(if (isUserActive) ContextCompat.getColor(
            requireContext(),
            R.color.light_gray
        ) else Color.WHITE)

        binding.waitingRouteLayout.visibility = if (isUserActive) View.VISIBLE else View.INVISIBLE
    }

    private fun onRadioButtonClicked(view: View) {
        when (view.id) {
            R.id.active_button -> {
                // Skips the request when the user is already available, so repeated taps do not
                // resend it.
                if (currentUser?.status != Constants.MOTORCYCLIST_AVAILABLE.toString()) homeViewModel.setActiveUser()
            }

            R.id.inactive_button -> {
                if (currentUser?.status != Constants.MOTORCYCLIST_NOT_AVAILABLE.toString()) {
                    // Desactiva el usuario.
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                        // Deactivation does not call the view model here. It goes through the
                        // motives dialog, with argument 0.
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMotivesDialogFragment(0))
                    }
                }
            }
        }
    }

    private fun cancelLocationWorker() {
        val workManager = WorkManager.getInstance(requireContext())
        // Cancels by unique name. If no work with that name is enqueued, WorkManager does nothing.
        workManager.cancelUniqueWork(Constants.LOCATION_WORKER_NAME)
    }

    override fun onStarted() {
        binding.progressBarHome.isVisible = true
    }

    /**
     * data is compared by equality against tag strings, and a tag that matches no branch is
     * ignored.
     */
    override fun onSuccess(data: Any, successMessage: String) {
        if (data == "LOGOUT") {
            binding.progressBarHome.visibility = View.INVISIBLE

            //Detiene el servicio de geolocalizacion
            val mainActivity = activity as MainActivity
            // Stops both the location service started in onCreateView and the background location
            // worker.
            mainActivity.setIntentToLocationService(false)
            cancelLocationWorker()

            checkIfFragmentAttached {
                toast(this, successMessage)
            }

            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToSummaryDialogFragment(
                        1,
                        true
                    )
                )
            }
        } else if (data == "STATUS USER") {
            // A STATUS USER success is always shown as active.
            setupUIElements(true)
            binding.progressBarHome.visibility = View.INVISIBLE
            checkIfFragmentAttached {
                toast(this, successMessage)
            }
        } else if (data == "GET ROUTE") {
            val currentDestination = findNavController().currentDestination
            // Navegar al dialog de nueva ruta.
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                // Requires the view model to have set routeArg before reporting GET ROUTE.
                // Otherwise the !! throws.
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToNewRouteDialogFragment(homeViewModel.routeArg!!))
            }
        }
    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        // The progress bar is hidden and the message shown for every failure.
        binding.progressBarHome.visibility = View.INVISIBLE
        checkIfFragmentAttached {
            toast(requireContext(), message)
        }

        // For special cases the toggle is also forced back to inactive.
        if(isForSpecialCases) setupUIElements(false)
    }

    override fun onDestroy() {
        // Detaches before destruction so the view model no longer calls into this fragment or its
        // binding.
        homeViewModel.mainListener = null
        super.onDestroy()
    }
}
