/*
 * Lists the PNG images in the album folder in a two-column grid, newest first, each with its file
 * name and a thumbnail, and opens PhotoPreviewActivity with the tapped file's path. savedImages
 * reads the folder in onCreate, and CreationAdapter binds each entry of that list through a
 * CreationHolder. When AdDataManage.AdsActive is set, a native banner ad is loaded into the banner
 * container and released in onDestroy; otherwise the container is hidden.
 */
package com.live.cricscore2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeBannerAd;
import com.live.cricscore2.Utility.UtilLibs;
import com.live.cricscore2.Utility.Utilities;
import com.live.cricscore2.adsManage.AdDataManage;
import com.live.cricscore2.databinding.ActivityAlbumBinding;
import com.live.cricscore2.databinding.MyImageItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * My creations: the PNGs saved in the album folder, newest first; a tap opens the preview.
 */
public class MyCreationActivity extends PhotoBaseActivity {

    /**
     * Kept in a field so onDestroy can release it.
     */
    private NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAlbumBinding binding = ActivityAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The folder is read only here, when the adapter is built.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new CreationAdapter(savedImages()));
        binding.btnBackCreation.setOnClickListener(v -> finish());

        if (AdDataManage.AdsActive) {
            nativeBannerAd = new NativeBannerAd(getApplicationContext(), AdDataManage.Facebook_NativeBanner);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new MenuSelectActivity.AdContainerListener(binding.bannerContainerIs, 2, 3))
                    .build());
        } else {
            binding.bannerContainerIs.setVisibility(View.GONE);
        }
    }

    /**
     * The PNG files of the album folder, last modified first; empty when the folder is missing.
     */
    private List<File> savedImages() {
        List<File> images = new ArrayList<>();
        // listFiles gives null when the path is missing or not a folder. The suffix test is
        // case-sensitive, so "a.PNG" is left out.
        File[] files = new File(UtilLibs.getMyAlbum()).listFiles((dir, name) -> name.endsWith(".png"));
        if (files != null) {
            images.addAll(Arrays.asList(files));
        }
        // Comparing b before a gives descending order: files modified at 100 and 200 come out as
        // 200, then 100.
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad exists only when ads were active at creation.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
    }

    public class CreationAdapter extends RecyclerView.Adapter<CreationHolder> {
        private final List<File> images;

        CreationAdapter(List<File> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public CreationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CreationHolder(MyImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CreationHolder holder, int position) {
            File image = images.get(position);
            holder.binding.title.setText(image.getName());
            // Glide.with(activity) ties the load to this activity's lifecycle.
            Glide.with(MyCreationActivity.this).load(image).into(holder.binding.thumbnail);
            // The listener is set again on every bind, so a recycled holder opens the file of its
            // current position, not an earlier one.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(MyCreationActivity.this, PhotoPreviewActivity.class);
                // The preview reads the file path from this extra.
                intent.putExtra(Utilities.URI_BURFER, image.getPath());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the title and thumbnail directly.
     */
    public static class CreationHolder extends RecyclerView.ViewHolder {
        final MyImageItemBinding binding;

        CreationHolder(MyImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
