/*
 * Subclass of DividerItemDecoration that adds no behaviour; the orientation goes straight to the
 * parent.
 */
package com.cydarel.parkclient.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
