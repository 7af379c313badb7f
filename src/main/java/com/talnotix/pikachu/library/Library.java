/*
 * Shows two lists from local Room databases: saved favorites, in reverse of the DAO's order, and a
 * watch list. Tapping an entry copies its data into the activity's public fields, then launches
 * Episodes if its season is not "0" or Movie otherwise, passing those fields as intent extras. The
 * click handlers and the open methods share state only through those fields, so the fields must be
 * set before an open method runs. onResume queries the watch list again; favorites are loaded once
 * in onCreate.
 */
package com.talnotix.pikachu.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talnotix.pikachu.view.Episodes;
import com.talnotix.pikachu.view.Movie;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import unnamed.FavData;
import unnamed.FavoriteShow;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesGridAdapter;
import unnamed.LibraryBinding;

public class Library extends BaseActivity {

    /**
     * Hold the last tapped entry's data; genre, quality and cid are not assigned in this class, so
     * their extras carry the field defaults unless other code sets them.
     */
    public String quality, url, cover, year, title, season, genre, link, fetch;
    public int cid, episode, source;
    public long time;

    public String api;
    public RoomDB db;
    public RoomDBWatch watchDb;
    public FavoritesGridAdapter libraryAdapter;
    public FavoritesAdapter watchAdapter;

    public ArrayList<FavData> databaseItems = new ArrayList<>();
    public ArrayList<FavoriteShow> watchItems = new ArrayList<>();

    public LibraryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        db = RoomDB.getInstance(this);
        watchDb = RoomDBWatch.getInstance(this);
        // These queries run on the main thread, which each database builder's
        // allowMainThreadQueries setting permits.
        databaseItems = (ArrayList<FavData>) db.getItemDao().getAll();
        watchItems = (ArrayList<FavoriteShow>) watchDb.getWatchDao().getAll();
        // Reverses in place; the adapter below is given this same list, so click positions index
        // the reversed order.
        Collections.reverse(databaseItems);
        api = getIntent().getStringExtra("api");
        libraryAdapter = new FavoritesGridAdapter(this.getApplicationContext(), databaseItems);
        binding.databaseList.setAdapter(libraryAdapter);
        watchAdapter = new FavoritesAdapter(this.getApplicationContext(), watchItems);
        binding.watchList.setAdapter(watchAdapter);

        binding.databaseList.setOnItemClickListener((adapterView, view, position, id) -> onDatabaseItemClick(adapterView, view, position, id));

        binding.watchList.setOnItemClickListener((adapterView, view, position, id) -> onWatchItemClick(adapterView, view, position, id));


    }

    /**
     * Copies the tapped entry into fields read by openEpisodes or openMovie; a null season opens
     * the episode list.
     */
    private void onWatchItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        title = watchItems.get(position).getTitle();
        year = watchItems.get(position).getYear();
        source = watchItems.get(position).getSo();
        cover = watchItems.get(position).getCover();
        season = watchItems.get(position).getSeason();
        time = watchItems.get(position).getTime();
        episode = watchItems.get(position).getEpisode();
        season = watchItems.get(position).getSeason();
        fetch = watchItems.get(position).getFetch();
        link = watchItems.get(position).getLink();
        url = watchItems.get(position).getUrl();
        // Only the exact string "0" counts as a movie; "1", "00" or null all open the episode
        // screen.
        if (!"0".equals(watchItems.get(position).getSeason())) {
            openEpisodes();
        } else {
            openMovie();
        }
    }

    /**
     * Mirrors onWatchItemClick but reads from the favorites list shown in the grid.
     */
    private void onDatabaseItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        title = databaseItems.get(position).getTitle();
        year = databaseItems.get(position).getYear();
        source = databaseItems.get(position).getSo();
        cover = databaseItems.get(position).getCover();
        season = databaseItems.get(position).getSeason();
        time = databaseItems.get(position).getTime();
        episode = databaseItems.get(position).getEpisode();
        season = databaseItems.get(position).getSeason();
        fetch = databaseItems.get(position).getFetch();
        link = databaseItems.get(position).getLink();
        url = databaseItems.get(position).getUrl();
        if (!"0".equals(databaseItems.get(position).getSeason())) {
            openEpisodes();
        } else {
            openMovie();
        }
    }

    /**
     * Unlike openMovie, also forwards api, the source under key "so", season and episode.
     */
    public final void openEpisodes() {
        Intent intent = new Intent(this, Episodes.class);
        intent.putExtra("title", title);
        intent.putExtra("genre", genre);
        intent.putExtra("year", year);
        intent.putExtra("cover", cover);
        intent.putExtra("api", api);
        intent.putExtra("so", source);
        intent.putExtra("season", season);
        intent.putExtra("url", url);
        intent.putExtra("cid", cid);
        intent.putExtra("link", link);
        intent.putExtra("fetch", fetch);
        intent.putExtra("episode", episode);
        intent.putExtra("time", time);
        startActivity(intent);
    }

    /**
     * Sends no api, source, season or episode, so Movie gets only the title and media details.
     */
    public final void openMovie() {
        Intent movie = new Intent(this, Movie.class);
        movie.putExtra("title", title);
        movie.putExtra("genre", genre);
        movie.putExtra("year", year);
        movie.putExtra("quality", quality);
        movie.putExtra("cover", cover);
        movie.putExtra("url", url);
        movie.putExtra("cid", cid);
        movie.putExtra("link", link);
        movie.putExtra("fetch", fetch);
        movie.putExtra("cover", cover);
        movie.putExtra("time", time);
        startActivity(movie);
    }

    /**
     * Builds a new watch adapter from a fresh query so changes made in other screens show on
     * return; because onResume also runs after onCreate, the first start queries the watch list
     * twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        watchItems = (ArrayList<FavoriteShow>) watchDb.getWatchDao().getAll();
        watchAdapter = new FavoritesAdapter(this.getApplicationContext(), watchItems);
        binding.watchList.setAdapter(watchAdapter);
        binding.watchList.invalidate();
    }

}
