/*
 * Turns a fixed list of OnBoardingItem values into swipeable pages. Each holder wraps the data
 * binding for onboarding_item_container. onBindViewHolder copies the item at that position into
 * the holder's image, title and description views. The list is never changed here, so the page
 * count always equals the list's size.
 */
package com.dorrino.dafapp.ui.screens.startingscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.OnboardingItemContainerBinding

class OnBoardingItemsAdapter(
    private val items: List<OnBoardingItem>
) : RecyclerView.Adapter<OnBoardingItemsAdapter.OnBoardingItemViewHolder>() {

    inner class OnBoardingItemViewHolder(
        val binding: OnboardingItemContainerBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated view to the parent
        // itself.
        return OnBoardingItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.onboarding_item_container,
                parent,
                false))
    }

    override fun onBindViewHolder(holder: OnBoardingItemViewHolder, position: Int) {
        holder.binding.run {
            imageOnBoarding.setImageResource(items[position].onBoardingImage)
            onBoardingTitle.text = items[position].title
            onBoardingDescription.text = items[position].description
        }
    }
}
