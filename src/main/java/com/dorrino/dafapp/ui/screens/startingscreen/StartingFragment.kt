/*
 * Shows the start screen: a version label, a swipeable set of onboarding pages with a dots
 * indicator, and a login button. It also loads the stored user through LoginViewModel. If a user
 * is found, it jumps straight to the screen that matches that user's status. If no user is found,
 * the progress bar is hidden and the onboarding and login stay in view. On Android 13 and later,
 * the login button first makes sure the hosting MainActivity has notification permission.
 */
package com.dorrino.dafapp.ui.screens.startingscreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentStartingBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.ui.activities.main.MainActivity
import com.dorrino.dafapp.ui.screens.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartingFragment : Hilt_StartingFragment() {

    /**
     * Set in onCreateView before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStartingBinding

    private lateinit var onBoardingItemsAdapter: OnBoardingItemsAdapter

    /**
     * Scoped to this fragment by viewModels(), so it is kept across configuration changes of this
     * fragment.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_starting, container, false)

        // The app_version string resource is formatted with Constants.VERSION_APP as its argument.
        binding.statingVersionTxtView.text = getString(R.string.app_version, Constants.VERSION_APP)

        // Must run after binding is assigned, because it sets the pager adapter through the
        // binding.
        setOnBoardingItems()

        // Asks the view model to load the stored user. The result arrives through currentUser,
        // which is observed with viewLifecycleOwner so callbacks stop once this view is destroyed.
        loginViewModel.getLoggedInUser()
        loginViewModel.currentUser.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // status is matched against the string form of each Constants value. Any status
                // not listed, including an unrecognized one, goes to the home screen.
                when(it.status) {
                    // An offline user stays on this screen, and this branch does not touch the
                    // progress bar.
                    Constants.MOTORCYCLIST_OFFLINE.toString() -> { /* No navigation for this status */ }
                    Constants.MOTORCYCLIST_WAITING_LIQUIDATION.toString() -> {
                        // A null routeId and a routeId of 0 are both ignored, leaving the user
                        // here. For example, a routeId of 42 opens liquidation for route 42.
                        it.routeId?.let { idRoute ->
                            if (idRoute != 0L) {
                                findNavController().navigate(
                                    StartingFragmentDirections.actionStartingFragmentToLiquidateMotoFragment(
                                        idRoute
                                    )
                                )
                            }
                        }
                    }
                    // These three statuses share one target, the route detail for the user's
                    // route, with the same null and zero check as the liquidation case.
                    Constants.MOTORCYCLIST_ROUTE_ACCEPTED.toString(), Constants.MOTORCYCLIST_CONFIRMED_MERCH.toString(), Constants.MOTORCYCLIST_IN_ROUTE.toString() -> {
                        it.routeId?.let { idRoute ->
                            if (idRoute != 0L)
                                findNavController().navigate(
                                    StartingFragmentDirections.actionStartingFragmentToRouteDetailFragment(idRoute))
                        }
                    }
                    else -> findNavController().navigate(
                        StartingFragmentDirections.actionStartingFragmentToHomeFragment())
                }
            } else {
                // Only a missing user hides the progress bar; the branches that navigate leave it
                // as it is.
                binding.mainProgressBar.visibility = View.GONE
            }
        })

        binding.goToLoginBtn.setOnClickListener {
            // TIRAMISU is API 33, where posting notifications needs a runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Without permission the tap only requests it and does not navigate, so the user
                // must tap again after granting.
                if (!(activity as MainActivity).hasNotificationPermission()){
                    (activity as MainActivity).requestNotificationPermission()
                } else {
                    // The destination check stops a quick second tap, arriving after navigation
                    // has already left this screen, from calling an action the new destination
                    // lacks, which would throw.
                    if (findNavController().currentDestination?.id == R.id.startingFragment) {
                        findNavController().navigate(
                            StartingFragmentDirections.actionStartingFragmentToLoginFragment())
                    }
                }
            } else {
                // Below API 33 no notification permission is needed, so the same guarded
                // navigation runs directly.
                if (findNavController().currentDestination?.id == R.id.startingFragment) {
                    findNavController().navigate(
                        StartingFragmentDirections.actionStartingFragmentToLoginFragment())
                }
            }
        }

        return binding.root
    }

    /**
     * Builds the seven onboarding pages in display order and wires them to the pager and its dots
     * indicator.
     */
    private fun setOnBoardingItems() {

        onBoardingItemsAdapter = OnBoardingItemsAdapter(
            listOf(
                OnBoardingItem(
                    R.drawable.moto_illustration,
                    "Bienvenido a DAF",
                    "DAF se ha actualizado y ahora te brindamos nuevas herramientas y mejoras, haz swipe a tu derecha para conocer acerca de la operación."
                ),
                OnBoardingItem(
                    R.drawable.location_illustration,
                    "Uso de tu ubicación",
                    "Para nosotros es importarte localizarte, para asi poder asignarte las rutas. Por favor, manten siempre encendido tu GPS."
                ),
                OnBoardingItem(
                    R.drawable.login_illustration,
                    "Inicia sesion",
                    "Donde la operacion inicia, aqui tendras un ID de acceso que tendremos registrado asi como tus credenciales, coloca tu DUI y contraseña e inicia sesión"
                ),
                OnBoardingItem(
                    R.drawable.home_illustration,
                    "Home",
                    "En esta pantalla podras realizar las operaciones de activarte/desactivarte, recibiras tu ruta, ver un resumen de tu jornada y cerrar tu sesión."
                ),
                OnBoardingItem(
                    R.drawable.route_illustration,
                    "Ruta",
                    "Podras ver los detalles de la ruta asignada y la lista de pedidos a entregar. Cuando la sala te brinde la mercadería haz click en Confirmar Mercaderia. Cuando finalizes haz click sobre Finalizar Ruta. Si tienes algun problema podras cancelar la ruta detallando el motivo"
                ),
                OnBoardingItem(
                    R.drawable.delivery_illustration,
                    "Pedidos",
                    "Verás los detalles del pedido. Al iniciar deberás dar click en Iniciar Pedido y al entregar al cliente en Finalizar Pedido. Si tienes algun problema con la entrega podras pausar el pedido o bien cancelarlo, explicando los motivos."
                ),
                OnBoardingItem(
                    R.drawable.liquidate_illustration,
                    "Liquidación",
                    "Justo al finalizar ruta se te redireccionara a esta pantalla donde esperaras a que un cajero te liquide. Una vez realizado, te mostrará una animación de confirmacion y recibiras una notificación, luego se te redirigirá a Home nuevamente."
                )
            )
        )

        binding.onBoardingViewPager.adapter = onBoardingItemsAdapter

        // Attached after the adapter is set, so the indicator can take the page count from it.
        binding.wormDotsIndicator.attachTo(binding.onBoardingViewPager)
    }
}
