/*
 * Shows SummaryData pause entries in a RecyclerView, binding each one to pause_item and picking an
 * icon from its eventType. The list is fixed when the adapter is built.
 */
package com.dorrino.dafapp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.network.api.responses.SummaryData
import com.dorrino.dafapp.databinding.PauseItemBinding

class PausesSummaryAdapter(
    private val items: List<SummaryData>,
    ):RecyclerView.Adapter<PausesSummaryAdapter.ItemsViewHolder>() {

    inner class ItemsViewHolder(val recyclerViewPauseItemBinding: PauseItemBinding) :
        RecyclerView.ViewHolder(recyclerViewPauseItemBinding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PauseItemBinding>(
            layoutInflater, R.layout.pause_item,
            parent, false
        )
        return ItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        holder.recyclerViewPauseItemBinding.pauseDataItem = items[position]
        // eventType must equal one of these strings exactly, case and accents included; for
        // example "ALMUERZO" gives ic_lunch, while "Almuerzo", an empty string or any other value
        // falls to ic_default_pause_item.
        val iconResource: Int = when(items[position].eventType) {
            "ALMUERZO" -> R.drawable.ic_lunch
            "EN BAÑO" -> R.drawable.ic_bathroom
            "EMERGENCIA" -> R.drawable.ic_emergency
            "PROB. MECANICOS" -> R.drawable.ic_mechanics
            "RECESOS" -> R.drawable.ic_break
            "ACC. TRANSITO" -> R.drawable.ic_accident
            else -> R.drawable.ic_default_pause_item
        }
        // The icon is set on every bind, so a recycled row never keeps the previous item's icon.
        holder.recyclerViewPauseItemBinding.iconPause.setImageResource(iconResource)
    }
}
