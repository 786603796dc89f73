/*
 * Shows a full-screen dialog with a motorcyclist's daily summary, then closes it either by
 * navigating back or by logging the user out. The fragment registers itself as the view model's
 * MainListener, asks for the summary, and fills the layout from the observed summaryList by
 * matching each entry's area and eventType keys. onStarted shows the loading indicator, and
 * onFailure hides it and shows a toast. The navigation argument actionType picks both the close
 * button's label and what the button does.
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentSummaryDialogBinding
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.adapters.IndicatorsSummaryAdapter
import com.dorrino.dafapp.ui.adapters.PausesSummaryAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SummaryDialogFragment : Hilt_SummaryDialogFragment(), MainListener {

    private lateinit var binding: FragmentSummaryDialogBinding
    private val args by navArgs<SummaryDialogFragmentArgs>()
    private val summaryViewModel by viewModels<SummaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, so it belongs in
        // onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary_dialog, container, false)
        // The listener is set before the fetch below so that its callbacks reach this fragment. It
        // is cleared again in onDestroy.
        summaryViewModel.mainListener = this
        // actionType 0 gives the back label, and any other value gives the out label.
        binding.closeSummaryDialog.text = getString(if(args.actionType == 0) R.string.back_text
        else R.string.out_text)

        summaryViewModel.getMotorcyclistDailySummary()
        // A null or empty list changes nothing, so the summary container is made visible only once
        // a non-empty list arrives.
        summaryViewModel.summaryList.observe(this, Observer { summaryList ->
            if(!summaryList.isNullOrEmpty()) {
                // Maps the ICONO entry's value to a drawable. For example, "ic_crying" gives
                // R.drawable.ic_crying, while a missing entry or an unknown value falls back to
                // R.drawable.ic_smile.
                binding.iconMessageSummary.setImageResource(
                    when(summaryList.find { it.eventType == "ICONO" }?.value) {
                        "ic_happy" -> R.drawable.ic_happy
                        "ic_smart" -> R.drawable.ic_smart
                        "ic_surprised" -> R.drawable.ic_surprised
                        "ic_crying" -> R.drawable.ic_crying
                        else -> R.drawable.ic_smile
                    }
                )
                // find returns the first matching entry. If none matches, the text is set to null.
                binding.messageSummary.text = summaryList.find { it.area == "LOGROS" && it.eventType == "MENSAJE" }?.value
                binding.totalActivityTxtView.text = summaryList.find { it.eventType == "ACTIVIDAD TOTAL" }?.value
                // If there is no LOGIN entry, null is passed as the format argument of
                // login_alt_text.
                binding.loginTimeTxtView.text = getString(R.string.login_alt_text, summaryList.find { it.eventType == "LOGIN" }?.value)
                binding.logoutTimeTxtView.text = getString(R.string.logout_alt_text, summaryList.find { it.eventType == "LOGOUT" }?.value)
                binding.ordersInKpiTxtView.text = summaryList.find{ it.eventType == "PEDIDOS KPI" }?.value
                with(binding.pausesRecyclerView) {
                    layoutManager = GridLayoutManager(requireContext(), 2)
                    setHasFixedSize(true)
                    // Every PAUSAS entry becomes one cell of a two-column grid.
                    val listOfPauses = summaryList.filter { it.area == "PAUSAS" }
                    adapter = PausesSummaryAdapter(listOfPauses)
                }
                binding.ordersCompletedTxtView.text = getString(R.string.orders_completed, summaryList.find { it.area == "PEDIDOS" && it.eventType == "COMPLETOS" }?.value)
                binding.ordersCanceledTxtView.text = getString(R.string.orders_canceled, summaryList.find { it.area == "PEDIDOS" && it.eventType == "CANCELADOS" }?.value)
                binding.routesCompletedTxtView.text = getString(R.string.routes_completed, summaryList.find { it.area == "RUTAS" && it.eventType == "COMPLETADAS" }?.value)
                binding.routesCanceledTxtView.text = getString(R.string.routes_canceled, summaryList.find { it.area == "RUTAS" && it.eventType == "CANCELADAS" }?.value)
                val listOfIndicators = summaryList.filter { it.area == "INDICADORES" }
                // With no INDICADORES entries, both the indicators title and its list are hidden.
                if(listOfIndicators.isEmpty()) {
                    binding.indicatorsTxtView.visibility = View.GONE
                    binding.indicatorsRecyclerView.visibility = View.GONE
                } else {
                    with(binding.indicatorsRecyclerView) {
                        layoutManager = GridLayoutManager(requireContext(), 2)
                        setHasFixedSize(true)
                        adapter = IndicatorsSummaryAdapter(listOfIndicators)
                    }
                }
                // Swaps the loading indicator for the filled content.
                binding.loadingSummary.visibility = View.GONE
                binding.summaryContainer.visibility = View.VISIBLE
            }
        })

        binding.closeSummaryDialog.setOnClickListener {
            when(args.actionType) {
                // Back
                0 -> findNavController().navigateUp()
                // Logout
                1 -> {
                    // removeUser runs in a coroutine, and the navigation below does not wait for
                    // it to finish.
                    lifecycleScope.launch {
                        summaryViewModel.removeUser()
                    }
                    findNavController().currentDestination?.let {
                        // Navigates only while this dialog is the current destination. A second
                        // tap after leaving would otherwise call the action from a destination
                        // that does not have it, and Navigation throws in that case.
                        if(it.id == R.id.summaryDialogFragment) {
                            findNavController().navigate(SummaryDialogFragmentDirections.actionSummaryDialogFragmentToLoginFragment())
                        }
                    }
                }
            }
        }

        // Touching outside the dialog or pressing back cannot dismiss it, so the close button is
        // the only way out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // The window's size is set in onStart, when the dialog window exists, and it is stretched
        // to fill the screen in both directions.
        dialog?.window?.setLayout(width, height)
    }

    override fun onStarted() {
        binding.loadingSummary.visibility = View.VISIBLE
    }

    /**
     * Success is not handled here, because the content comes from summaryList.
     */
    override fun onSuccess(data: Any, successMessage: String) {}

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        // The loading indicator is hidden and the message toasted only inside
        // checkIfFragmentAttached.
        checkIfFragmentAttached {
            binding.loadingSummary.visibility = View.GONE
            toast(message)
        }
    }

    override fun onDestroy() {
        // Drops the reference set in onCreateView, so the view model no longer calls back into
        // this fragment.
        summaryViewModel.mainListener = null
        super.onDestroy()
    }
}
