package com.welnevan.pickupcardriver.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiService. The server's address is the setting "backend.url"
 * (a system property), by default the backend on this machine.
 */
public class NetworkManager {

    public static final String BACKEND_URL = "backend.url";

    public static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BACKEND_URL, "http://localhost:8080/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
