/*
 * A BaseFragment that registers as a Google Maps ready callback and a view click listener. Both
 * handlers have empty bodies, so a ready map or a click changes nothing.
 */
package com.welnevan.pickupcardriver.LocationService;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.welnevan.pickupcardriver.view.BaseFragment;

public class BookYourRideFrag extends BaseFragment implements OnMapReadyCallback, View.OnClickListener {

    public BookYourRideFrag() {
        // Required empty public constructor
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    @Override
    public void onClick(View v) {

    }
}
