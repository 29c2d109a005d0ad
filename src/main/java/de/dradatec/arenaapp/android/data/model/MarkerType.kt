/*
 * Maps each marker type to a pair of drawable resource ids, one for the normal pin and one for the
 * selected pin. MapMarker.markerType resolves its raw type string with valueOf. That lookup
 * matches the constant's name, not typename, although every typename here repeats its constant
 * name exactly.
 */
package de.dradatec.arenaapp.android.data.model

import de.dradatec.arenaapp.android.R

enum class MarkerType(val typename: String, val drawable: Int, val drawablerSelected: Int) {
    POI("POI", R.drawable.ic_pin_poi, R.drawable.ic_pin_poi_selected),
    BLOCK("BLOCK", R.drawable.ic_pin_seat, R.drawable.ic_pin_seat_selected),
    /**
     * NAV has no pin images. Both of its ids are 0, which is never a valid Android resource id.
     */
    NAV("NAV", 0, 0),

    /**
     * Each constant from here on carries its own separate normal and selected drawable.
     */
    WCDAMEN("WCDAMEN", R.drawable.ic_pin_wc_damen, R.drawable.ic_pin_wc_damen_selected),
    WCHERREN("WCHERREN", R.drawable.ic_pin_wc_herrren, R.drawable.ic_pin_wc_herrren_selected),
    BARRIEREFREI("BARRIEREFREI", R.drawable.ic_pin_barrierefrei, R.drawable.ic_pin_barrierefrei_selected),
    BISTRO("BISTRO", R.drawable.ic_pin_arena_bistro, R.drawable.ic_pin_arena_bistro_selected),
    BRATWURST("BRATWURST", R.drawable.ic_pin_bratwurst, R.drawable.ic_pin_bratwurst_selected),
    CURRYWURST("CURRYWURST", R.drawable.ic_pin_currywurst, R.drawable.ic_pin_currywurst_selected),
    EINGANG("EINGANG", R.drawable.ic_pin_eingang, R.drawable.ic_pin_eingang_selected),
    FANSHOP("FANSHOP", R.drawable.ic_pin_fcb_fanshop, R.drawable.ic_pin_fcb_fanshop_selected),
    KINDER("KINDER", R.drawable.ic_pin_kinderlounge, R.drawable.ic_pin_kinderlounge_selected),
    MUSEUM("MUSEUM", R.drawable.ic_pin_museum, R.drawable.ic_pin_museum_selected),
    PIZZA("PIZZA", R.drawable.ic_pin_pizza, R.drawable.ic_pin_pizza_selected),
    POMMES("POMMES", R.drawable.ic_pin_pommes, R.drawable.ic_pin_pommes_selected),
    ROTESKREU("ROTESKREU", R.drawable.ic_pin_rotes_kreuz, R.drawable.ic_pin_rotes_kreuz_selected),
    SERVICEPOINT("SERVICEPOINT", R.drawable.ic_pin_service_points, R.drawable.ic_pin_service_points_selected),
    SPIELEWELT("SPIELEWELT", R.drawable.ic_pin_spielwelt, R.drawable.ic_pin_spielwelt_selected),
    SANDWICH("SANDWICH", R.drawable.ic_pin_sandwich, R.drawable.ic_pin_sandwich_selected),
    SNACKS("SNACKS", R.drawable.ic_pin_snack, R.drawable.ic_pin_snack_selected);
}
