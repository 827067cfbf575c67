package com.zalvirix.app.ui.common_compose.navigation.radio

import android.net.Uri

sealed class RadioScreenState(val route: String){
    data object MainRadioScreen: RadioScreenState(ROUTE_MAIN_RADIO_SCREEN)

    data object RadioScreen: RadioScreenState(ROUTE_RADIO_SCREEN) {
        /**
         * Must match the prefix of ROUTE_RADIO_SCREEN.
         */
        private const val ROUTE_FOR_RADIO_SCREEN = "radio_bottom_radio_screen"
        fun getRouteForRadio(
            id: String,
            title: String,
            image: String
        ): String{
            // Each value fills one path segment, so the title is encoded here (the image comes
            // encoded by navigateToRadioScreen) to keep a "/" from splitting it and failing to
            // match ROUTE_RADIO_SCREEN.
            return "$ROUTE_FOR_RADIO_SCREEN/$id/${Uri.encode(title)}/$image"
        }
    }

    companion object{

        const val ROUTE_MAIN_RADIO_SCREEN = "main_radio_screen"

        const val ROUTE_RADIO_SCREEN = "radio_bottom_radio_screen/{id}/{title}/{image}"

    }
}
