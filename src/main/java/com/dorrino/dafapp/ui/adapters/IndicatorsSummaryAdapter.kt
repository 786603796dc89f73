/*
 * Shows a fixed list of SummaryData items in a RecyclerView, one data-bound indicator_item row per
 * entry. The list is taken once at construction and never changed here, so new data needs a new
 * adapter.
 */
package com.dorrino.dafapp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.network.api.responses.SummaryData
import com.dorrino.dafapp.databinding.IndicatorItemBinding

class IndicatorsSummaryAdapter(
    private val items: List<SummaryData>
):RecyclerView.Adapter<IndicatorsSummaryAdapter.ItemsViewHolder>() {

    inner class ItemsViewHolder(val binding: IndicatorItemBinding): RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {
        val layoutInflater: LayoutInflater =  LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<IndicatorItemBinding>(layoutInflater, R.layout.indicator_item, parent, false)
        return ItemsViewHolder(binding)
    }

    /**
     * Setting the binding variable is all the binding does; the layout's expressions draw the row
     * from it.
     */
    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        holder.binding.indicatorItem = items[position]

    }
}
