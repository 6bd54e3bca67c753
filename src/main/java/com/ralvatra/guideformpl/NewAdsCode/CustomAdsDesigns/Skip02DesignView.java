/*
 * Builds a skip screen: a three-column grid of promoted apps plus a skip control that reports taps
 * to a caller-supplied OnSkipListener. SkipDesignInit inflates the layout, copies
 * CommonArray.allDataBens into a private list for the nested adapter, and then wires up the skip
 * control. The adapter sizes each logo from the screen width, shows the launcher icon while a logo
 * loads or when loading fails, and passes a tapped item's package name to CommonArray.getApp. The
 * listener may be set before or after SkipDesignInit, because the skip handler reads it only at
 * tap time.
 */
package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans.AllAppDataBeans;
import com.ralvatra.guideformpl.R;

import java.util.ArrayList;

public class Skip02DesignView {

    Activity activity;
    TextView txtSkip;
    RecyclerView recyclerView_Trending;
    int width;

    ArrayList<AllAppDataBeans> allHotAppDataBens;
    private OnSkipListener mOnPositiveListener;

    public View SkipDesignInit(AppCompatActivity activity) {

        this.activity = activity;
        final View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ads_skip_design, null, false);

        width = this.activity.getWindowManager().getDefaultDisplay().getWidth();

        txtSkip = view.findViewById(R.id.txtSkip);
        recyclerView_Trending = view.findViewById(R.id.recyclerView_Trending);


        allHotAppDataBens = new ArrayList<>();

        // The copy keeps the grid's order fixed even if the shared list is later shuffled in place
        // elsewhere.
        allHotAppDataBens.addAll(CommonArray.allDataBens);

        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3); // 3 is No Of Coloumn  at run Time
        recyclerView_Trending.setLayoutManager(mLayoutManager);
        TrendingThemeAdapter adapter = new TrendingThemeAdapter(allHotAppDataBens, activity);
        recyclerView_Trending.setAdapter(adapter);

        // This must run after txtSkip is looked up; called earlier, txtSkip would be null and
        // setting its click listener would throw NullPointerException.
        initListener();


        // The view was inflated with a null parent, so the caller must attach it to show it.
        return view;
    }

    /**
     * Returns this so calls can be chained, for example new
     * Skip02DesignView().setOnSkipClickListener(l).SkipDesignInit(activity). A second call
     * replaces the earlier listener, and passing null makes skip taps do nothing.
     */
    public Skip02DesignView setOnSkipClickListener(OnSkipListener listener) {
        this.mOnPositiveListener = listener;
        return this;
    }

    private void initListener() {

        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a tap on skip has no effect.
                if (mOnPositiveListener != null) {
                    mOnPositiveListener.onClick();
                }

            }
        });

    }

    /**
     * Binds each app entry to one grid cell; its own width field hides the outer one and is what
     * the holders read.
     */
    public class TrendingThemeAdapter extends RecyclerView.Adapter<TrendingThemeAdapter.MyViewHolder> {

        ArrayList<AllAppDataBeans> arrayList;
        int width;
        Context context;

        /**
         * Clears any running animation on a row leaving the window, so a recycled row does not
         * resume it.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView ImgPopularTheme;
            TextView txtAppName;
            ImageView ImgStarts;
            LinearLayout LL_Main;

            public MyViewHolder(View itemView) {
                super(itemView);

                ImgStarts = itemView.findViewById(R.id.ImgStarts);
                ImgPopularTheme = itemView.findViewById(R.id.ImgPopularTheme);
                txtAppName = itemView.findViewById(R.id.txtAppName);
                LL_Main = itemView.findViewById(R.id.LL_Main);

                // The logo becomes a square a quarter of the screen width, with one hundredth of
                // the width as margin and padding. For example, 1080 px gives 270 by 270 px with
                // 10 px each; 1079 px gives 269 and 10 because integer division drops remainders.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 4, width / 4);
                params.topMargin = width / 100;
                params.bottomMargin = width / 100;
                params.gravity = Gravity.CENTER;

                ImgPopularTheme.setLayoutParams(params);
                ImgPopularTheme.setAdjustViewBounds(true);
                ImgPopularTheme.setPadding(0, width / 100, 0, width / 100);


            }
        }


        public TrendingThemeAdapter(ArrayList<AllAppDataBeans> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            // The context must be an Activity or the cast throws ClassCastException; width must be
            // set before holders are built because their constructor reads it.
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }


        @NonNull
        @Override
        public TrendingThemeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_skip_adapter, parent, false);
            return new TrendingThemeAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final TrendingThemeAdapter.MyViewHolder holder, final int position) {


            try {

                // Marquee scrolling only runs while the TextView is selected, so long names start
                // moving only after setSelected(true).
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);

                // The launcher icon shows while the logo loads and stays in place if the load
                // fails.
                Glide.with(context)
                        .asBitmap()
                        .load(arrayList.get(position).getApp_Logo())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(holder.ImgPopularTheme);

                holder.txtAppName.setText(arrayList.get(position).getApp_Name());

                // The handler uses the position captured at bind time to look up the package name
                // when tapped.
                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonArray.getApp(context, arrayList.get(position).getApp_PackageName());
                    }
                });


            } catch (Exception e) {
                // Binding errors are only logged, which can leave that cell partly filled.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }


    }

    /**
     * Callback fired by the skip control's click handler, once per tap.
     */
    public interface OnSkipListener {
        void onClick();
    }
}
