/*
 * Builds an exit-screen view holding a three-column grid of promoted apps, each cell showing a
 * logo and a scrolling name. SkipDesignInit inflates the layout, copies CommonArray.allDataBens
 * into a private list and hands that copy to the nested TrendingThemeAdapter. The adapter sizes
 * each logo from the screen width and, when a cell is tapped, passes that item's package name to
 * CommonArray.getApp. The grid keeps the order allDataBens had when SkipDesignInit ran, because
 * the adapter only ever sees the copy.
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

public class ExitDesignView {

    Activity activity;
    RecyclerView recyclerView_Trending;
    int width;

    ArrayList<AllAppDataBeans> allHotAppDataBens;

    public View SkipDesignInit(AppCompatActivity activity) {

        this.activity = activity;
        final View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ads_exit_design, null, false);

        width = activity.getWindowManager().getDefaultDisplay().getWidth();

        recyclerView_Trending = view.findViewById(R.id.recyclerView_Trending);


        // Copying into a fresh list keeps the grid's order fixed even if the shared CommonArray
        // list is reordered later, as NativeAdsDesign does when it shuffles allDataBens in place.
        allHotAppDataBens = new ArrayList<>();

        allHotAppDataBens.addAll(CommonArray.allDataBens);

        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3); // 3 is No Of Coloumn  at run Time
        recyclerView_Trending.setLayoutManager(mLayoutManager);
        // The activity is passed as the adapter's Context, and the adapter casts it back to
        // Activity to read the screen width.
        TrendingThemeAdapter adapter = new TrendingThemeAdapter(allHotAppDataBens, activity);
        recyclerView_Trending.setAdapter(adapter);

        // The view was inflated with a null parent, so it is not attached; the caller has to add
        // it to a container to show it.
        return view;
    }

    /**
     * Binds each app entry to one grid cell; its own width field hides the outer one, and it is
     * this field that the view holders read.
     */
    public class TrendingThemeAdapter extends RecyclerView.Adapter<TrendingThemeAdapter.MyViewHolder> {

        ArrayList<AllAppDataBeans> arrayList;
        int width;
        Context context;

        /**
         * Stops any animation still running on a row as it leaves the window, so a recycled row
         * does not carry that animation into its next use.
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

                // Makes the logo a square a quarter of the screen width, with one hundredth of the
                // width as top and bottom margin and padding. For a width of 1080 px that is 270
                // by 270 px with 10 px margins and padding. Integer division drops remainders, so
                // a width of 1079 gives 269 and 10.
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
            // The context must be an Activity or this cast throws ClassCastException; width is set
            // here, before any holder exists, which the holder constructor relies on.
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

                // Marquee ellipsizing only scrolls while the TextView is selected, so
                // setSelected(true) is what starts long names moving.
                holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAppName.setSelected(true);

                // Glide loads the logo asynchronously as a Bitmap, with the request tied to the
                // context's lifecycle.
                Glide.with(context)
                        .asBitmap()
                        .load(arrayList.get(position).getApp_Logo())
                        .into(holder.ImgPopularTheme);

                holder.txtAppName.setText(arrayList.get(position).getApp_Name());

                // The listener captures the position bound here and reads the package name from
                // the list at tap time.
                holder.LL_Main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonArray.getApp(context, arrayList.get(position).getApp_PackageName());
                    }
                });


            } catch (Exception e) {
                // A failure while binding is only logged, which leaves that cell partly filled.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }


    }

    public interface OnSkipListener {
        void onClick();
    }
}
