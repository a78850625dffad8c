package com.solmeza.descendants;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds song maps built by MenuMaintahan to rows; each row click opens Letratahan for that song.
 */
public class Listadaptahan extends BaseAdapter {

    // Declare Variables
    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    HashMap<String, String> resultp = new HashMap<String, String>();

    public Listadaptahan(Context context,ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
    }

    @Override
    public int getCount() {
        // One row per map; data must not be null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declare Variables
        TextView title;

        // A new row is inflated on every call and convertView is never reused.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.listadaptertahans, parent,
                false);
        // Get the item at this position

        resultp = data.get(position);

        // Locate the TextView in the item layout
        title = itemView.findViewById(R.id.textmain);

        // Set the song title into the TextView
        title.setText(resultp.get(MenuMaintahan.JUDUL));

        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Get the item at this position
                resultp = data.get(position);

                Intent intent = new Intent(context, Letratahan.class);

                // Pass asset name and title to the lyrics activity
                intent.putExtra("assetlirik", resultp.get(MenuMaintahan.ASSET));
                intent.putExtra("text", resultp.get(MenuMaintahan.JUDUL));
                // Start the lyrics activity
                context.startActivity(intent);

            }

        });
        return itemView;
    }

}
