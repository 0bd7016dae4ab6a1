/*
 * Builds a bottom-anchored list dialog from a string array. The constructor fills
 * dialog_action_sheet's ListView with centred rows, sends item taps to the listener given to
 * setOnOperItemClickL and closes the dialog from the cancel view. title and titleTextSize_SP are
 * chained after construction and change the same title view. mListener is read at tap time, so the
 * listener can be set before or after show().
 */
package com.dramerix.marry.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dramerix.marry.R;

/**
 * Bottom sheet: an optional title, the items and a 取消 button. A tapped item goes to the
 * OnOperItemClickL with its index; the listener decides whether to dismiss.
 */
public class ActionSheetDialog extends Dialog {

    private TextView title;
    private OnOperItemClickL mListener;

    /**
     * animateView is not used; callers pass null.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        // Android throws if a window feature is requested after content is added, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action_sheet);
        Window window = getWindow();
        // The transparent window background lets the layout's own background show; bottom gravity
        // with full width and wrapped height pins the sheet to the screen's bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title = (TextView) findViewById(R.id.dialog_title);
        ListView list = (ListView) findViewById(R.id.dialog_list);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 rows are TextViews, so the cast holds. Gravity is set again
                // on every call because recycled convertViews come back through here too.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before a listener is set are ignored, and the dialog stays open
                // because nothing else here dismisses on an item tap.
                if (mListener != null) {
                    mListener.onOperItemClick(parent, view, position, id);
                }
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * An empty title hides the title row.
     */
    public ActionSheetDialog title(String text) {
        title.setText(text);
        // TextUtils.isEmpty also treats null as empty, so title(null) hides the row as well.
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        // The size is read as sp, so it follows the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mListener = listener;
    }
}
