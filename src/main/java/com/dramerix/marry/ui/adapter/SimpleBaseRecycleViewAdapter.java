/*
 * Base RecyclerView adapter that holds its rows either in a List or in a JSONArray, with
 * sourceType recording which one getItem and getItemCount read. The setResouce overloads choose
 * the source. The list helpers change list and mark the source as LIST, while appendToArray writes
 * into jsonArray and marks it as JSON_ARRAY. Until a source is chosen, getItemCount reports zero.
 * Only refreshAdapter and appendData call notifyDataSetChanged, so after any other mutator the
 * caller must notify. Subclasses supply the view holders and report row taps through
 * mOnItemClickListener.
 */
package com.dramerix.marry.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class SimpleBaseRecycleViewAdapter<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<T> implements View.OnClickListener {

    public SimpleBaseRecycleViewAdapter(Context context){
        super();
        // The context must be an Activity; any other Context type throws ClassCastException here.
        this.context = (Activity)context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected enum SourceStatus {
        LIST,
        JSON_ARRAY;
    }
    /**
     * The list starts as an empty ArrayList, so the list mutators work before any setResouce call.
     */
    protected List list = new ArrayList();
    protected JSONArray jsonArray;

    protected LayoutInflater inflater;
    protected Activity context;
    /**
     * displayImage calls methods on builder, so a subclass must assign it before displayImage
     * runs.
     */
    protected DisplayImageOptions.Builder builder;
    private SourceStatus sourceType;
    protected View.OnClickListener listener;

    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    /**
     * The caller's list object is stored as it is, so later clear, add and set calls change the
     * caller's list too.
     */
    public void setResouce(List<?> list){
        this.list = list;
        sourceType = SourceStatus.LIST;
    }

    /**
     * A null or empty dataSet leaves the list cleared and still calls notifyDataSetChanged.
     */
    public void refreshAdapter(List<?> dataSet) {
        // The list is cleared in place, which also empties any list handed in earlier through
        // setResouce. When dataSet has items, appendData adds them and notifies a second time.
        list.clear();
        this.notifyDataSetChanged();

        appendData(dataSet);
    }

    public void appendData(List<?> dataSet) {
        if (dataSet == null || dataSet.isEmpty()) {
            return;
        }

        list.addAll(dataSet);
        sourceType =  SourceStatus.LIST;
        this.notifyDataSetChanged();
    }

    public void setResouce(JSONArray jsonArray){
        this.jsonArray = jsonArray;
        sourceType = SourceStatus.JSON_ARRAY;
    }

    /**
     * Every failure returns null and prints the stack trace. With a LIST of 3 items, position 3
     * returns null through the bound check. A negative position, a bad JSON index or an unset
     * sourceType throws inside the try, is caught, and also returns null.
     */
    public Object getItem(int position) {
        Object obj = null;
        try{
            // The list bound only applies when items come from the list
            if (sourceType == SourceStatus.LIST && list != null && position >= list.size()) {
                return obj;
            }

            switch (sourceType) {
                case LIST:
                    obj = list.get(position);
                    break;
                case JSON_ARRAY:
                    obj = jsonArray.getJSONObject(position);
                    break;

            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return obj;
    }

    /**
     * Only a LIST source is searched, and the search matches with equals. A JSON_ARRAY source
     * returns -1, and an unset source throws on the null switch, which is caught, so it also
     * returns -1.
     */
    public int getItemPostition(Object obj) {
        int pos = -1;
        try{
            switch (sourceType) {
                case LIST:
                    pos = list.indexOf(obj);
                    break;

            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return pos;
    }

    @Override
    public T onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(T t, int i) {

    }

    /**
     * The id is the position itself, so ids shift when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (sourceType != null) {
            switch (sourceType) {
                case LIST:
                    if (list != null)
                        count = list.size();
                    break;
                case JSON_ARRAY :
                    if (jsonArray != null)
                        count = jsonArray.length();
                    break;
            }
        }

        return count;
    }

    protected void displayImage(int cornerRadius,String url,ImageView imgView) {
        this.displayImage(cornerRadius, url, imgView, R.color.transparent);
    }

    /**
     * The same builder is changed on every call. Once a corner radius above 0 has been set, later
     * calls with 0 still round the corners.
     */
    protected void displayImage(int cornerRadius,String url,ImageView imgView,int defaultImg) {
        if (cornerRadius > 0) {
            builder.displayer(new RoundedBitmapDisplayer(cornerRadius));
        }
        builder.showImageForEmptyUri(defaultImg);
        builder.showImageOnFail(defaultImg);
        builder.showImageOnLoading(defaultImg);
        ImageHelper.getInstance().displayImage(url, imgView, builder.build());
    }

    /**
     * The source type is left unchanged and the view is not notified.
     */
    public void cleanAll(){
        if (list != null) {
            list.clear();
        }

        if (jsonArray != null) {
            jsonArray = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void appendToList(int index, List src){
        if(src == null || src.size() == 0) {
            return;
        }
        // The method keeps the items before index and then appends src. For example, [a,b,c,d]
        // with index 2 and src [x] leaves the adapter showing [a,b,x]. index must lie between 0
        // and size, otherwise subList throws IndexOutOfBoundsException, which is not caught here.
        list = list.subList(0, index);
        list.addAll(src);
        this.setResouce(list);
    }
    @SuppressWarnings("unchecked")
    public synchronized void replaceToList(int start, List src){
        try {
            if(src == null || src.size() == 0) {
                return;
            }

            for (int i = start; i < src.size() + start; i++) {
                list.set(i, src.get(i - start));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public void appendToListNoCache(List src){
        if(src == null || src.size() == 0) {
            return;
        }
        // The new items are inserted before all existing ones.
        list.addAll(0,src);
        this.setResouce(list);
    }

    @SuppressWarnings("unchecked")
    public void appendToArray(int index, JSONArray src){
        try {
            if (src == null || src.length() == 0) {
                return;
            }
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }

            for (int i = 0; i < src.length(); i++) {
                // Item i of src is written at position index+i, and put pads any gap before that
                // position. optJSONObject yields null for entries that are not objects. A negative
                // position throws, and the exception is caught.
                jsonArray.put(i + index, src.optJSONObject(i));
            }
            this.setResouce(jsonArray);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {

        }
    }

    /**
     * The subclasses' row click handlers report taps through this listener.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void appendObject(Object src) {
        if (src != null) {
            list.add(src);
            this.setResouce(list);
        }
    }
    public void removeObject(Object src) {
        if (src != null) {
            if (list != null) {
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object b = iter.next();
                    // Every element equal to src is removed, not only the first one.
                    if (b.equals(src))
                        iter.remove();
                }
            }

        }
    }
}
