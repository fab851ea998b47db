/*
 * Feeds a RecyclerView with a list that mixes native ad slots and famous-place cards, chosen per
 * item by its view type. getItemViewType maps each entry to LayoutOne or LayoutTwo, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder either requests a
 * native ad into the ad holder or fills in the place's name, subheader and thumbnail and reports
 * clicks to the listener by position. All three methods switch on the same view type, so each
 * holder is cast to the class created for that type.
 */
package com.meltarex.livemapapp.locservices.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.meltarex.livemapapp.Interface.PlaceItemsClickListner;
import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.Ads;
import com.meltarex.livemapapp.ads.TemplateView;
import com.meltarex.livemapapp.model.FamousPlaces;

import java.util.List;

public class PlacesAdapter extends RecyclerView.Adapter {
    private Context context;
    private  List<FamousPlaces> famousPlacesList;
    PlaceItemsClickListner placeItemsClickListner;

    public PlacesAdapter(Context context, List<FamousPlaces> famousPlacesList, PlaceItemsClickListner placeItemsClickListner) {
        this.context = context;
        this.famousPlacesList = famousPlacesList;
        this.placeItemsClickListner = placeItemsClickListner;
    }

    @Override
    public int getItemViewType(int position) {

        // Any type other than the two layout constants maps to -1, for which onCreateViewHolder
        // creates no holder. Every item must therefore carry one of the two constants.
        switch (famousPlacesList.get(position).getViewType()) {
            case FamousPlaces.LayoutOne:
                return FamousPlaces.LayoutOne;
            case FamousPlaces.LayoutTwo:
                return FamousPlaces.LayoutTwo;
            default:
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case FamousPlaces.LayoutOne:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.itemads_resourcefile,parent,false);
                return new LayoutNativeAdsViewHolder(itemView);
            case FamousPlaces.LayoutTwo:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.itemstreetresourcefile, parent, false);
                return new LayoutFamousePlacesViewHolder(itemView);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (famousPlacesList.get(position).getViewType()) {
            case FamousPlaces.LayoutOne:
                // The ad unit id is read again on every bind of an ad row.
                String native_id = Ads.getIds(context).getNative_id();
                // A new AdLoader and request are built each time an ad row is bound, including
                // when a recycled row scrolls back into view.
                AdLoader adLoader = new AdLoader.Builder(context, native_id)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            // The loaded ad is set on the TemplateView of the holder captured when
                            // this bind ran.
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                ((LayoutNativeAdsViewHolder) holder).native_ad_container.setNativeAd(nativeAd);
                            }
                        })
                        .withAdListener(new AdListener() {
                            // Both callbacks only call super, so a failed load leaves the row's
                            // template as it was inflated.
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();

                            }
                        })
                        .build();
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adLoader.loadAd(adRequest);
                break;
            case FamousPlaces.LayoutTwo:
                FamousPlaces famousPlaces = famousPlacesList.get(position);
                String placeName = famousPlaces.getPlacename();
                try {
                    // Splitting on word runs gives an array longer than 1 only when something
                    // follows the first word, and the name is split only at a space. "Eiffel
                    // Tower" is shown as "Eiffel" over "Tower". "Statue of Liberty" becomes
                    // "Statue of" over "Liberty". "Paris" and "Paris!" are shown unchanged.
                    if (placeName.split("\\w+").length > 1 && placeName.contains(" ")) {
                        // Takes the text after the last space. For "Golden Gate Bridge" the last
                        // space is at index 11, so the lines are "Golden Gate" and "Bridge". A
                        // trailing space, as in "Tower ", gives "Tower" over an empty line.
                        String lastWord = placeName.substring(placeName.lastIndexOf(" ") + 1);
                        String firstWord = placeName.substring(0, placeName.lastIndexOf(' '));
                        ((LayoutFamousePlacesViewHolder) holder).placename.setText(firstWord + "\n" + lastWord);
                    } else {
                        ((LayoutFamousePlacesViewHolder) holder).placename.setText(placeName);
                    }
                }catch (IndexOutOfBoundsException e){
                    // Not reached for ordinary names: each is either split at a space or shown
                    // unchanged.
                    Log.d("Error",e.getMessage());
                }

                //////// PLACE SUBHEADER //////
                ((LayoutFamousePlacesViewHolder) holder).subheader.setText(famousPlaces.getSubheader());

                ///////// THUMBANIL //////



                Glide.with(context)
                        .load(famousPlaces.getThumbnail())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .into(((LayoutFamousePlacesViewHolder) holder).placethumbnail);
                // Reads the adapter position when the click happens rather than capturing it at
                // bind time, so moved rows report their current position. A removed row reports
                // RecyclerView.NO_POSITION (-1).
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        placeItemsClickListner.onclick(holder.getAdapterPosition());
                    }
                });
                break;

            default:
                // Unknown view types are left unbound.
                return;
        }
    }

    @Override
    public int getItemCount() {
        return famousPlacesList.size();
    }

    /**
     * Caches the views of a place card so binding does not look them up again.
     */
    class LayoutFamousePlacesViewHolder extends RecyclerView.ViewHolder {
        ImageView placethumbnail;
        TextView placename, subheader;
        RelativeLayout place_item_click;
        LinearLayout preview_id;

        public LayoutFamousePlacesViewHolder(View itemView) {
            super(itemView);
            placethumbnail = itemView.findViewById(R.id.place_thumbnaild);
            // Clips the thumbnail to the view's outline, such as a rounded background, so the
            // image does not spill past it.
            placethumbnail.setClipToOutline(true);
            placename = itemView.findViewById(R.id.place_name);
            place_item_click = itemView.findViewById(R.id.place_item_click);
            preview_id = itemView.findViewById(R.id.preview_id);
            subheader = itemView.findViewById(R.id.subheader);
        }
    }

    /**
     * Holder for ad rows; it keeps only the TemplateView that receives the loaded native ad.
     */
    class LayoutNativeAdsViewHolder extends RecyclerView.ViewHolder {
        TemplateView native_ad_container;
        public LayoutNativeAdsViewHolder(View itemView) {
            super(itemView);

            native_ad_container=itemView.findViewById(R.id.native_ad_container);
        }
    }
}
