package com.veldarex.bilal;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page showing one hadith with its Arabic text, translation and reference.
 */
public class ScreenSlideFragment extends Fragment {
    /**
     * Displays one row of Home's static lists, chosen by its page number.
     */
    MediaPlayer mediaPlayer;

    /**
     * The argument key for the page number this fragment represents.
     */
    public static final String ARG_PAGE = "page";

    /**
     * The fragment's page number, which is set to the argument value for {@link #ARG_PAGE}.
     */
    public int mPageNumber;
    Context context;

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page number.
     */
    public static ScreenSlideFragment create(int pageNumber) {
        // The page number goes into the arguments so it survives when the framework recreates the
        // fragment.
        ScreenSlideFragment fragment = new ScreenSlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept public and empty because the framework re-instantiates fragments through it.
     */
    public ScreenSlideFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires create() to have set the arguments. A fragment built any other way has none.
        mPageNumber = getArguments().getInt(ARG_PAGE);
        context=getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the page layout.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.screen_slide, container, false);
        // Set the title view to show the page number.
        TextView tvindex = rootView.findViewById(R.id.tvindex);
        Log.w("page ", "displaying" + mPageNumber);
        // The page number is a zero-based index into Home's lists. It must be below their size,
        // and the lists must already be filled.
        tvindex.setText(Home.user_name.get(mPageNumber));
        TextView tvarabic = rootView.findViewById(R.id.tvarabic);
        tvarabic.setText(Home.user_arebicname.get(mPageNumber));

        tvarabic.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.w("Fragment click", "" + Home.user_Id.get(mPageNumber));
                                            Log.w("page number", "" + mPageNumber);
                                            Log.w("Detail id", "" + (DetailedActivity.position + 1));
                                            // Audio is chosen by DetailedActivity.position + 1,
                                            // not by this fragment's page number.
                                            int position = DetailedActivity.position + 1;
                                            // Cast requires the host activity to be
                                            // DetailedActivity.
                                            DetailedActivity detailedActivity = (DetailedActivity) getActivity();
                                           detailedActivity.playAudio(position);

                                        }
                                    }
        );
        TextView tvtranslation = rootView.findViewById(R.id.tvtranslation);
        tvtranslation.setText(Home.user_translate.get(mPageNumber));

        //play the translated amharic sound
        tvtranslation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 1-based position as the Arabic audio, passed to the Amharic player.
                int position = DetailedActivity.position + 1;
                DetailedActivity detailedActivity = (DetailedActivity) getActivity();
                detailedActivity.playAmharic(position);


            }
        });
        TextView tvreference = rootView.findViewById(R.id.tvreference);
        tvreference.setText(Home.user_referenc.get(mPageNumber));

        return rootView;
    }

    /**
     * Returns the page number represented by this fragment object.
     */
    public int getPageNumber() {
        return mPageNumber;
    }



}
