/*
 * Holds the image resource, title and description for one onboarding page.
 */
package com.dorrino.dafapp.ui.screens.startingscreen

data class OnBoardingItem(
    val onBoardingImage: Int,
    val title: String,
    val description: String
)
