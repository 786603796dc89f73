/*
 * Lists OrderEntity rows in a RecyclerView with order_item data binding and reports taps to a
 * RouteOrderItemClickListener. The order list and the listener are both fixed at construction.
 */
package com.dorrino.dafapp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.database.entities.OrderEntity
import com.dorrino.dafapp.databinding.OrderItemBinding
import com.dorrino.dafapp.ui.screens.routedetail.RouteOrderItemClickListener

class RouteOrderAdapter(
    private val orders: List<OrderEntity>,
    private val listener: RouteOrderItemClickListener
):RecyclerView.Adapter<RouteOrderAdapter.OrdersViewHolder>() {

    inner class OrdersViewHolder(
        val recyclerviewOrderItemBinding: OrderItemBinding) :  RecyclerView.ViewHolder(
            recyclerviewOrderItemBinding.root)

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<OrderItemBinding>(layoutInflater,R.layout.order_item,parent,false)
        return OrdersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {

        // The order variable drives the row's contents through the layout's binding expressions.
        holder.recyclerviewOrderItemBinding.order = orders[position]
        // A new click listener is set on every bind, replacing the one from the holder's previous
        // item; it hands the listener the tapped orderItem view and the noOrder of the order at
        // the position this holder was bound to.
        holder.recyclerviewOrderItemBinding.orderItem.setOnClickListener {
            listener
                .onOrderItemClick(holder.recyclerviewOrderItemBinding.orderItem,
                    orders[position].noOrder )
        }

    }
}
