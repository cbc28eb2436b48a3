/*
 * Shows the gym bulletin entries stored in the local database as a vertical list. onCreate loads
 * every stored GymBulletinSubEntity before inflating the layout, and initView hands that list to a
 * BulletinDetailRVAdapter on the RecyclerView. Tapping the navigation icon closes the screen.
 */
package com.lornetra.circlefit.Fragment_Gym.BulletinDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.GymBulletinSubEntity;

import java.util.List;

public class BulletinDetailActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    List<GymBulletinSubEntity> gymBulletinSubEntityList;

    private TextView title_toolbar;
    private ImageView navigation;


    /**
     * Passes no extras, because everything shown is read from the database in onCreate.
     */
    public static void startActivity(Activity activity){
        activity.startActivity(new Intent(activity, BulletinDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is read once, before initView needs it to build the adapter. Nothing here
        // reloads it, so later database changes appear only when the screen is opened again.
        gymBulletinSubEntityList = DBManager.getInstance().getGymBulletinSubEntityDao().loadAll();

        setContentView(R.layout.gym_detail);
        initView();


    }
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        navigation = findViewById(R.id.navigation);
        title_toolbar = findViewById(R.id.title_toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BulletinDetailRVAdapter bulletinDetailRVAdapter = new BulletinDetailRVAdapter(gymBulletinSubEntityList);
        recyclerView.setAdapter(bulletinDetailRVAdapter);

        // Finishes without setting a result, since the screen is started with plain startActivity.
        navigation.setOnClickListener(v -> {
            finish();
        });
    }

}
