/*
 * Shows a four-column grid of MediaStore images, videos or both, newest first, and lets the user
 * toggle a selection that is limited by count and file size. onCreate reads the limits and any
 * preselected items from the Intent, builds the grid and asks for read permission; loadMedias
 * fills medias once that permission is held. The grid and toggle share selects: each cell shows
 * its item's 1-based place in that list. The 完成 button returns selects as the result.
 */
package com.base.library.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.base.library.entity.Media;
import com.bumptech.glide.Glide;
import com.dramerix.marry.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images (and videos for select_mode 101/102) from the phone's MediaStore in a grid.
 * Extras: select_mode (100 images, 101 images and videos, 102 videos), max_select_count,
 * max_select_size (bytes), default_list (ArrayList of Media already chosen). 完成 returns
 * RESULT_OK with "select_result" (ArrayList of Media).
 */
public class PickerActivity extends AppCompatActivity {
    private static final int COLUMNS = 4;
    /**
     * Every MediaStore row shown in the grid; loadMedias clears and refills it.
     */
    private final ArrayList<Media> medias = new ArrayList<>();
    /**
     * Chosen items in the order they were tapped; an item's index here plus one is the number
     * shown on its cell.
     */
    private ArrayList<Media> selects = new ArrayList<>();
    private int selectMode;
    private int maxCount;
    private long maxSize;
    private Button doneButton;
    private RecyclerView.Adapter<Holder> adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_picker);
        // Defaults when the extras are absent: mode 101 (images and videos), 9 items and no size
        // limit.
        selectMode = getIntent().getIntExtra("select_mode", 101);
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        maxSize = getIntent().getLongExtra("max_select_size", Long.MAX_VALUE);
        // Preselected items count toward maxCount, and they appear numbered in the grid because
        // Media equality goes by path.
        ArrayList<Media> defaults = (ArrayList<Media>) getIntent().getSerializableExtra("default_list");
        if (defaults != null) {
            selects.addAll(defaults);
        }
        ((TextView) findViewById(R.id.library_title)).setText(selectMode == 100 ? "选择图片" : selectMode == 102 ? "选择视频" : "选择图片/视频");
        findViewById(R.id.library_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        doneButton = (Button) findViewById(R.id.library_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns selects in the order the items were tapped.
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", selects));
                finish();
            }
        });
        RecyclerView grid = (RecyclerView) findViewById(R.id.library_grid);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        grid.setAdapter(adapter = new GridAdapter());
        // Runs before loading, so the button shows count and maximum at once; for example, two
        // defaults with the default limit read 完成(2/9).
        updateDone();

        // From API 33, reading media needs the per-type READ_MEDIA permissions in place of
        // READ_EXTERNAL_STORAGE.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            loadMedias();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides; a denial shows a toast and leaves the grid empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedias();
        } else {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadMedias() {
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE;
        // In MediaStore.Files, MEDIA_TYPE 1 is image and 3 is video, the same codes that Media
        // uses.
        String selection = selectMode == 100 ? type + "=1" : selectMode == 102 ? type + "=3" : type + " in (1,3)";
        String[] columns = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, type};
        // Sorting by DATE_ADDED descending puts the newest files first.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), columns, selection,
                null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        medias.clear();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped, because each cell loads its thumbnail from
                // that path.
                if (cursor.getString(0) != null) {
                    medias.add(new Media(cursor.getString(0), cursor.getLong(1), cursor.getInt(2)));
                }
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        doneButton.setText("完成(" + selects.size() + "/" + maxCount + ")");
    }

    /**
     * Tapping a selected item removes it. Any other item is added only if fewer than maxCount are
     * chosen and its size is no more than maxSize; for example, with maxCount 9 and nine chosen, a
     * tenth tap only shows a toast. Removal is checked first, so a full selection can still
     * shrink.
     */
    private void toggle(Media media) {
        if (selects.contains(media)) {
            selects.remove(media);
        } else if (selects.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        } else if (media.getSize() > maxSize) {
            Toast.makeText(this, "文件太大了", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selects.add(media);
        }
        // The full refresh renumbers every cell, because removing one item shifts the numbers of
        // all items tapped after it.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private class GridAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_item_picker, parent, false);
            // Cell height is screen width divided by COLUMNS, so cells are about square; for
            // example, a 1080 px wide screen gives 270 px rows.
            view.getLayoutParams().height = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final Media media = medias.get(position);
            Glide.with(PickerActivity.this).load(new File(media.getPath())).into(holder.thumb);
            // indexOf matches by path; for example, the second item tapped shows "2", and an
            // unselected item gets an empty label.
            int index = selects.indexOf(media);
            holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            holder.check.setBackgroundColor(index >= 0 ? 0xFF1AAD19 : 0x88000000);
            // Type 3 marks a video, and only videos show the badge.
            holder.video.setVisibility(media.getMediaType() == 3 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }
    }

    /**
     * Caches the three views of a cell, so binding does not look them up again.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView check;
        final TextView video;

        Holder(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.library_thumb);
            check = (TextView) view.findViewById(R.id.library_check);
            video = (TextView) view.findViewById(R.id.library_video);
        }
    }
}
