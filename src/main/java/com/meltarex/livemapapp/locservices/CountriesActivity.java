/*
 * Shows a searchable list of countries fetched from a REST endpoint. onCreate sets up a
 * full-screen window, a banner ad, a progress dialog and the list, wires the search box to filter,
 * and then starts apiCall. apiCall requests the countries asynchronously through Retrofit; on
 * success it copies them into countryInfoList and attaches a CountryAdapter. filter later matches
 * typed text against that copy and hands the matches to the adapter. countryAdapter exists only
 * after a successful, non-empty response.
 */
package com.meltarex.livemapapp.locservices;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.locservices.adapter.CountryAdapter;
import com.meltarex.livemapapp.model.CountryInfo;
import com.meltarex.livemapapp.utils.Utilss;
import com.meltarex.livemapapp.weather.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CountriesActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Master copy of every fetched country. filter scans it but never changes it, so clearing the
     * search brings the whole list back.
     */
    ArrayList<CountryInfo> countryInfoList;
    CountryAdapter countryAdapter;
    SearchView searchView;
    FrameLayout ad_container;
    ProgressDialog progressBar;

    @SuppressLint({"MissingInflatedId", "LocalSuppress"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        searchView = findViewById(R.id.rel_search);
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading countries");
        ad_container = findViewById(R.id.container);
        Utilss.showBannerAd(this, ad_container);
        // Keeps the search view from taking focus on its own when the screen opens.
        searchView.setFocusable(false);

        recyclerView = findViewById(R.id.recyclerView);
        countryInfoList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke rather than on submit; returning false leaves the
                // SearchView's default handling in place.
                filter(newText);
                return false;
            }
        });
        apiCall();
    }

    private void filter(String text) {
        ArrayList<CountryInfo> filteredlist = new ArrayList<>();

        for (CountryInfo obj : countryInfoList) {

            // Case-insensitive substring match: "an" matches both "France" and "Japan", and empty
            // text matches every country.
            if (obj.getName().toLowerCase().contains(text.toLowerCase())) {

                filteredlist.add(obj);
            }
        }
        // When nothing matches, the adapter keeps showing its previous rows and only a toast
        // appears.
        if (filteredlist.isEmpty()) {

            Toast.makeText(this, "No Data Found..",
                    Toast.LENGTH_SHORT).show();
        } else {

            // Before a successful response, countryInfoList is empty and every search takes the
            // toast branch. So this branch is reached only after countryAdapter has been created.
            countryAdapter.countryInfoList(filteredlist);
        }
    }

    private void apiCall() {
        progressBar.show();
        // The base URL can be overridden by a system property. Retrofit expects it to end with a
        // slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("countries.base.url", "https://restcountries.com/"))
                .addConverterFactory(GsonConverterFactory.create())  // the Gson converter factory
                .build();
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        Call<List<CountryInfo>> call = apiService.getCountries();
        call.enqueue(new Callback<List<CountryInfo>>() {
            @Override
            public void onResponse(Call<List<CountryInfo>> call, Response<List<CountryInfo>> response) {

                // A missing body or an empty list is treated the same as an unsuccessful response.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {

                    List<CountryInfo> list = response.body();
                    countryInfoList.addAll(list);
                    progressBar.dismiss();
                    // The adapter starts with the response list itself, while countryInfoList
                    // holds its own copy of the elements for filtering.
                    countryAdapter = new CountryAdapter(CountriesActivity.this, list, CountriesActivity.this);
                    recyclerView.setAdapter(countryAdapter);
                } else {

                    progressBar.dismiss();
                    Toast.makeText(CountriesActivity.this, "Failed to get Response.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<CountryInfo>> call, Throwable t) {

                try {
                    // Dismisses the dialog only if it is still showing. Any exception from dismiss
                    // is swallowed, so the error toast is still shown.
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }
                } catch (Exception e) {

                }
                Toast.makeText(CountriesActivity.this, "Network Error: "
                        + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes a View so it can act as a click handler; it simply delegates to the normal back
     * behaviour.
     */
    public void onBack(View view) {

        onBackPressed();
    }
}
