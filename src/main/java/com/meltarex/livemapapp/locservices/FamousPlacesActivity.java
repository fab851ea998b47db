/*
 * Declares an activity with no behaviour beyond what AppCompatActivity itself provides.
 */
package com.meltarex.livemapapp.locservices;

import androidx.appcompat.app.AppCompatActivity;

public class FamousPlacesActivity extends AppCompatActivity {
}
