/*
 * Shows one chapter of the confession guide at a time. The "mValue" argument gives the starting
 * id, and getChapterDesc reads that row's chapterName and Desc from guideToConfession into an
 * underlined subtitle and a scrollable description. Next and Previous move _id between 1 and 6
 * before reloading.
 */
package com.ixronix.dt.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.utils.ExternalDbOpenHelper;

public class GuideToCDetailsFragment extends Fragment {
    private TextView lblDescription, lblSubTitle;
    private Button btnNxt, btnPrevious;
    /**
     * _id is the chapter on screen; the buttons keep it within minLimit..maxLimit.
     */
    private int _id = 0, maxLimit = 6, minLimit = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gtc_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnNxt = view.findViewById(R.id.btnNext);
        btnPrevious = view.findViewById(R.id.btnPrevious);
        lblDescription = view.findViewById(R.id.lblDescription);
        lblSubTitle = view.findViewById(R.id.lblSubTitle);
        // Lets the description scroll its own text, which is why getChapterDesc resets the scroll
        // position.
        lblDescription.setMovementMethod(new ScrollingMovementMethod());

        String id = getArguments().getString("mValue");
        // A non-numeric argument throws here, before the try in getChapterDesc.
        _id = Integer.valueOf(id);
        getChapterDesc(id);

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 5, Next moves to 6 and loads "6"; at 6 the tap is ignored, and Previous
                // likewise stops at 1.
                if (_id < maxLimit) {
                    _id = _id + 1;
                    getChapterDesc(_id + "");
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_id > minLimit) {
                    _id = _id - 1;
                    getChapterDesc(_id + "");
                }
            }
        });
    }

    private void getChapterDesc(String id) {
        try {
            SQLiteDatabase database = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite").openDataBase();

            // Matches on id, so one row is expected; if several matched, the last row's text would
            // remain.
            Cursor cursor = database.query("guideToConfession", new String[]{"id", "chapterName", "Desc"}, "id=?", new String[]{id}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                do {
                    lblSubTitle.setText(cursor.getString(1));
                    // OR-ing keeps the existing paint flags and adds the underline, so repeating
                    // it on each load changes nothing further.
                    lblSubTitle.setPaintFlags(lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    lblDescription.setText(cursor.getString(2));
                    // Returns to the top so a new chapter does not open at the previous chapter's
                    // scroll offset.
                    lblDescription.scrollTo(0, 0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            // Failures are only printed, and the labels keep the last chapter that loaded.
            e.printStackTrace();
        }
    }
}
