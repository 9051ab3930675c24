/*
 * Callback that RecyclerTouchListener fires with the tapped row view and its adapter position.
 */
package com.evvovo.sleepsounds.Service;

import android.view.View;

public interface ClickListener {

    void onClick(View view, int position);
}
