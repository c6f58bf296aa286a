/*
 * Lists every song from SongIds in a RecyclerView, but because favoritesOnly returns true, rows
 * not marked as favorites collapse and only favorites are visible. Best score, stars and the
 * favorite flag are read from App preferences on each bind. Each favorite's rank comes from a
 * query on tbl_favorite through the readable database opened in onCreate. Clicks either toggle a
 * favorite in both the preferences and FavoriteDbHelper, or pause the bound MusicService and open
 * GameActivity after an interstitial. AdConfig.adType picks the ad shown, and the bottom buttons
 * lead to the home and about screens.
 */
package com.android.pianotilesgame;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.data.FavoriteDbHelper;
import com.android.pianotilesgame.databinding.AbstractLevelItemBinding;
import com.android.pianotilesgame.databinding.AbstractListScreenBinding;
import com.android.pianotilesgame.model.FavoriteEntry;
import com.android.pianotilesgame.model.SongItem;
import com.android.pianotilesgame.support.ConcatAdapter;
import com.android.pianotilesgame.support.ParallaxScrollListener;
import com.android.pianotilesgame.support.TextFormat;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.startapp.sdk.ads.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FragmentFavor extends BaseGameActivity {
    private AbstractListScreenBinding binding;
    private ConcatAdapter adapter;
    /**
     * dbHelper writes favorites and database is its readable handle for the rank query; both are
     * opened in onCreate and closed through dbHelper.close in onDestroy.
     */
    FavoriteDbHelper dbHelper;
    SQLiteDatabase database;
    private ConcatAdapter.ItemAdapter itemAdapter;
    private AdView adView;
    private MusicService musicService;
    /**
     * musicService stays null until binding completes, so the play click checks it before pausing.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            musicService = ((MusicService.MusicBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    private void loadFacebookBanner() {
        // Needs bannerContainer to be found first; onCreate assigns it in the adType "2" branch
        // just before calling this.
        adView = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Set to this activity at the end of onCreate; this class never clears it.
     */
    public static Activity currentActivity;
    private RelativeLayout nativeAdContainer;
    private RelativeLayout bannerContainer;

    void bindMusicService() {

        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    public List<SongItem> buildSongItems() {
        List<SongItem> items = new ArrayList<>();
        // Each public field of SongIds becomes one item, in the order getFields returns, which
        // Java does not specify. getInt ignores its object argument only for static fields, so
        // each field must be a static int-compatible value. For a field named A_B, the title is
        // TextFormat.format of "A B". An inaccessible field is logged and skipped, and rating is
        // always 5.
        final Field[] fields = SongIds.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                final String name = fields[i].getName().replace("_", " ");
                final int index = i;
                items.add(new SongItem() {
                    {
                        id = fields[index].getInt(fields[index]);
                        title = TextFormat.format(name);
                        rating = 5f;
                    }
                });
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
        return items;
    }

    /** Only favorites show here; MainActivity shows every song. */
    protected boolean favoritesOnly() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back opens ExitActivity instead of finishing, so this screen stays on the back stack
        // beneath it.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindMusicService();
        // The database must be open before rows are bound, since bindItem queries it for every
        // favorite.
        dbHelper = new FavoriteDbHelper(getApplicationContext());
        database = dbHelper.getReadableDatabase();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Each row uses holder_item and is backed by the list from buildSongItems, built once
        // here.
        itemAdapter = new ConcatAdapter.ItemAdapter<SongItem, AbstractLevelItemBinding>(R.layout.holder_item, buildSongItems()) {
            @Override
            protected void onChildClick(View view, AbstractLevelItemBinding binding, SongItem item, int position) {
                // Unchecking sets the "fave" plus id preference to "false" and removes the entry when
                // the first stored row matches the song id; checking stores "true" and adds a row.
                // dbHelper.refresh runs after every favorite click.
                if (view.getId() == R.id.setFave) {
                    List<FavoriteEntry> listFavoriteEntry = dbHelper.findBySongId(item.id);
                    Log.d("favorit", "position click -> " + position);
                    if (!binding.favCheck.isChecked()) {
                        App.putString("fave" + item.id, "false");
                        Log.d("favorit", "position Uncheck-> " + position);
                        if (!listFavoriteEntry.isEmpty() && listFavoriteEntry.get(0).getSongId() == item.id) {
                            dbHelper.remove(new FavoriteEntry(item.id));
                        }
                    } else {
                        App.putString("fave" + item.id, "true");
                        dbHelper.add(item.title, item.id);
                    }

                    dbHelper.refresh();
                }
                if (view.getId() == R.id.play) {
                    if (musicService != null) musicService.pauseMusic();
                    Intent intent = new Intent(FragmentFavor.this, GameActivity.class);
                    // The extra is the clicked SongItem cast to Parcelable, so SongItem must
                    // implement it; GameActivity starts only when the interstitial's callback
                    // runs.
                    intent.putExtra("music", (Parcelable) itemAdapter.getItems().get(position));
                    showInterstitial(new AfterAdCallback() {
                        @Override
                        public void run() {
                            startActivity(intent);
                            super.run();
                        }
                    });
                }
            }

            @Override
            protected void bindItem(AbstractLevelItemBinding binding, SongItem item, int position) {
                // Preferences are read on every bind, so results saved elsewhere appear once the
                // row is rebound, for instance after onResume.
                item.best = App.getInt("best" + item.id, 0);
                item.stars = App.getInt("stars" + item.id, 0);
                item.favorite = App.getString("fave" + item.id, "false");

                binding.title.setText(item.title);
                binding.best.setText(String.format("Best Score: %s", item.best));

                // Non-favorites collapse the spacer to zero size where only favorites show, and
                // lose the rank and check a reused holder may carry; a favorite's row shows at
                // full width and its own height again. For a favorite, the subquery
                // counts rows with an id no greater than this row's id, giving a 1-based rank in
                // id order. For example, ids 3, 7 and 9 give id 9 the rank 3.
                if (item.favorite.equals("false")) {
                    binding.rankView.setText("");
                    binding.favCheck.setChecked(false);
                    if (favoritesOnly()) {
                        binding.spacer.setVisibility(View.GONE);
                        binding.spacer.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    }
                } else {
                    //harus panggil query untk mengambil data
                    Cursor c = database.rawQuery("select title, (select count(*) from tbl_favorite b  where a.id >= b.id) as cnt  from tbl_favorite a where title = ?", new String[]{item.title});
                    // The row is matched by title, so when two rows share a title only the first
                    // row's count is shown; column 1 holds that rank as text.
                    c.moveToFirst();
                    c.getString(0);
                    String rank = c.getString(1);
                    c.close();

                    Log.d("DBsql", "Lagu = " + item.title + " No =" + rank);

                    binding.rankView.setText(rank);
                    binding.favCheck.setChecked(true);
                    binding.spacer.setVisibility(View.VISIBLE);
                    binding.spacer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                }
                // All three stars are reset before filling because holders are reused. For
                // example, stars = 2 fills star1 and star2 and leaves star3 as a border, and any
                // value of 3 or more fills all three.
                binding.star1.setImageResource(R.drawable.ic_star_border);
                binding.star2.setImageResource(R.drawable.ic_star_border);
                binding.star3.setImageResource(R.drawable.ic_star_border);
                if (item.stars >= 1) {
                    binding.star1.setImageResource(R.drawable.ic_star_fill);
                }
                if (item.stars >= 2) {
                    binding.star2.setImageResource(R.drawable.ic_star_fill);
                }
                if (item.stars >= 3) {
                    binding.star3.setImageResource(R.drawable.ic_star_fill);
                }
            }
        };
        // Only clicks on these two ids reach onChildClick.
        itemAdapter.setClickableIds(R.id.play,
                R.id.setFave);
        adapter = new ConcatAdapter();
        adapter.addAdapter(itemAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // so it can skip relaying out the list itself.
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new ParallaxScrollListener(binding.header, false) {
            @Override
            public void onParallaxOffset(float offset) {
                super.onParallaxOffset(offset);
                // The offset drives the header background's alpha, capped at 225 of the 0 to 255
                // range: offset 100 gives 100 and offset 400 gives 225, and the cast drops any
                // fraction.
                if (binding.header.getBackground() != null)
                    binding.header.getBackground().setAlpha((int) Math.min(offset, 225));
            }
        });
        nativeAdContainer = findViewById(R.id.iklannative);
        // "1" loads a medium-rectangle native ad into adContainer, "2" the AdView banner and "3" a
        // Banner centered horizontally, both in banner_container; any other value shows no ad.
        if (AdConfig.adType.equals("1")) {
            loadNativeAd(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE, binding.adContainer);
        } else if (AdConfig.adType.equals("2")) {
            bannerContainer = findViewById(R.id.banner_container);
            loadFacebookBanner();

        } else if (AdConfig.adType.equals("3")) {
            RelativeLayout bannerContainer = findViewById(R.id.banner_container);
            Banner startAppBanner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerContainer.addView(startAppBanner, bannerParameters);
        }
        currentActivity = this;


        ImageView btnHome = this.findViewById(R.id.btnHome);
        ImageView btnFav = this.findViewById(R.id.btnFav);
        ImageView btnAbout = this.findViewById(R.id.btnAbout);
        // The favorites button is disabled on this screen; home re-enables it, opens MainActivity
        // and finishes this activity.
        btnFav.setEnabled(false);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFav.setEnabled(true);
                Log.d("favorit", "btn home click ");
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every row here rereads the preferences, so score, star and favorite changes
        // made in other screens show on return.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Unbinding pairs with the bind in onCreate, and closing the helper releases the database
        // opened there.
        unbindService(serviceConnection);
        dbHelper.close();
        super.onDestroy();
    }
}
