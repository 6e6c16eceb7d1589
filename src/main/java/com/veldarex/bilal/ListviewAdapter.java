/*
 * Shows each name as one plain text row in list order; the ids argument is taken but not used.
 */
package com.veldarex.bilal;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

//One row a hadith, showing the name that Home built from its id
public class ListviewAdapter extends ArrayAdapter<String> {

    public ListviewAdapter(Context context, ArrayList<String> ids, ArrayList<String> names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}
