/*
 * Pages through a list of Media in a ViewPager and lets the user deselect or reselect each item.
 * onCreate starts with every item selected, wires the back, 完成 and check controls, then builds the
 * pager and jumps to select_id. updateBar keeps the page counter and the check label in step with
 * the current page and with selects. 完成 builds the result from rawList, so items keep their
 * original order whatever the tap order.
 */
package com.base.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.entity.Media;
import com.bumptech.glide.Glide;
import com.dramerix.marry.R;

import java.util.ArrayList;

/**
 * Shows the pre_raw_List images (paths or URLs) one page at a time, starting at select_id.
 * type_id 1 only views. Otherwise the bottom bar deselects/reselects the shown image, and 完成
 * returns RESULT_CODE with "select_result", the still-selected Media in list order.
 */
public class PreviewActivity extends AppCompatActivity {
    public static final int RESULT_CODE = 19901026;
    private ArrayList<Media> rawList;
    private final ArrayList<Media> selects = new ArrayList<>();
    private ViewPager pager;
    private TextView title;
    private TextView check;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_preview);
        rawList = (ArrayList<Media>) getIntent().getSerializableExtra("pre_raw_List");
        if (rawList == null) {
            rawList = new ArrayList<>();
        }
        // Every item starts selected, so tapping 完成 with no other taps returns the whole list.
        selects.addAll(rawList);
        boolean viewOnly = getIntent().getIntExtra("type_id", 0) == 1;
        title = (TextView) findViewById(R.id.library_title);
        check = (TextView) findViewById(R.id.library_check);
        View done = findViewById(R.id.library_done);
        findViewById(R.id.library_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With type_id 1 the done and check controls are hidden, so selects never changes.
        done.setVisibility(viewOnly ? View.GONE : View.VISIBLE);
        check.setVisibility(viewOnly ? View.GONE : View.VISIBLE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks rawList rather than selects; for example, with the list A, B, C and B
                // removed then added back, the result is A, B, C, not A, C, B.
                ArrayList<Media> result = new ArrayList<>();
                for (Media media : rawList) {
                    if (selects.contains(media)) {
                        result.add(media);
                    }
                }
                setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", result));
                finish();
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is set before pager is assigned, but it only runs on a tap after
                // onCreate has finished.
                Media media = rawList.get(pager.getCurrentItem());
                // remove returns false when the item was not selected, and the item is then added,
                // so one tap toggles it.
                if (!selects.remove(media)) {
                    selects.add(media);
                }
                updateBar();
            }
        });
        pager = (ViewPager) findViewById(R.id.library_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return rawList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object is the ImageView itself, which is also what destroyItem removes.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The path is passed as a string, so Glide can load either a file path or a URL.
                Glide.with(PreviewActivity.this).load(rawList.get(position).getPath()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBar();
            }
        });
        // false switches pages without a scroll animation.
        pager.setCurrentItem(getIntent().getIntExtra("select_id", 0), false);
        // Fills the bar for the start page, since no page-change callback has reported that page
        // yet.
        updateBar();
    }

    private void updateBar() {
        // An empty list leaves the bar as it is, which avoids calling get on an empty list.
        if (rawList.isEmpty()) {
            return;
        }
        int position = pager.getCurrentItem();
        // The counter is 1-based; for example, position 0 of 5 reads 1/5.
        title.setText((position + 1) + "/" + rawList.size());
        check.setText(selects.contains(rawList.get(position)) ? "已选中（点击取消）" : "未选中（点击选择）");
    }
}
