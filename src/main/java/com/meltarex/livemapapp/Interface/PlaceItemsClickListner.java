/*
 * Callback for item clicks, passing the clicked item's integer id.
 */
package com.meltarex.livemapapp.Interface;

public interface PlaceItemsClickListner {
    void onclick(int id);

}
