/*
 * Drives a two-tab home screen: a vertical pager that shows one hot circle per screen (rlv2), and
 * a two-column grid of city circles (rlv) that loads more as it scrolls. Each tab first fetches a
 * page of circles, then a page of videos with the same page number. It copies the video and cover
 * urls into each circle's first resource and appends the merged list to that tab's backing list.
 * Page counters and the loadMore flag step forward before a request and step back in hotFailed or
 * cityFailed, so a failed page is asked for again. Pager swipes update the shared currentPosition,
 * which the avatar, the like count and the like button all read, and likes are kept in a local
 * greenDAO table keyed by circle id.
 */
package com.selrono.noventatres.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.greendao.gen.FabulousDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.activity.BaseActivity;
import com.selrono.noventatres.adapter.HotAdapter;
import com.selrono.noventatres.adapter.SameCityAdapter;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.FabulousDao;
import com.selrono.noventatres.entity.CircleListRespone;
import com.selrono.noventatres.entity.CircleResourceVo;
import com.selrono.noventatres.entity.VideoResponse;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.GsonUtil;
import com.selrono.noventatres.view.LoadMoreRecycleView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeFragment extends SupportFragment {
      /**
       * Next hot page to request. It is incremented before a prefetch and decremented by
       * hotFailed.
       */
      private int hotPage=1;
     /**
      * Next city page to request, starting at 10. The grid's load-more callback increments it and
      * cityFailed decrements it.
      */
     private int cityPage=10;
     /**
      * Both circle and video requests use this page size, so each page of circles lines up with
      * the video page of the same number.
      */
     private final int PAGE_SIZE =10;

    @BindView(R.id.img_fabulous)
     ImageView img_fabulous;
    @BindView(R.id.img_head)
     ImageView img_head;

    @BindView(R.id.tv_fabulous)
     TextView tv_fabulous;
    @BindView(R.id.rlv)
     LoadMoreRecycleView rlv;
    @BindView(R.id.rlv2)
     RecyclerView rlv2;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_hot)
    TextView tv_hot;


     @BindView(R.id.view_hot)
     View hot;
     @BindView(R.id.view_city)
     View city;



    private SameCityAdapter adapter;

    private HotAdapter hotAdapter;

    /**
     * Backing list shared with hotAdapter. It is only ever appended to, so pager positions index
     * straight into it.
     */
    private ArrayList<CircleListRespone> hotData=new ArrayList<>();
    /**
     * Backing list for the city grid's adapter, appended to the same way.
     */
    private ArrayList<CircleListRespone> userData=new ArrayList<>();

    /**
     * True while a next hot page is being requested, so onPageRelease starts no second request. It
     * is cleared once that page's videos are merged, or when the page fails.
     */
    private boolean loadMore=false;

    /**
     * Index in hotData of the pager page on screen, read by the avatar, like count and like
     * handlers.
     */
    private int currentPosition=0;
    private int fabulousPosition=0;


    /**
     * Read when the fragment is constructed, so the application's DAO session must already be
     * available by then.
     */
    FabulousDaoDao fabulousDaoDao= BaseApplication.getInstance().getDaoSession().getFabulousDaoDao();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_home,container,false);
        // Fills the @BindView fields and wires the @OnClick handler through
        // HomeFragment_ViewBinding; every view field is null before this.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views and adapters must exist before the loads start, because the callbacks notify the
        // adapters and write into the bound views.
        initView();
        // true marks the initial hot load, whose completion fills in the avatar and like count for
        // page 0.
        loadHot(true);
        loadCity();
    }

    private void initView(){
        adapter=new SameCityAdapter(getContext(), userData, new SameCityAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the video screen with the url that loadVideo copied into the circle's
                // first resource.
                ARouter.getInstance().build("/app/video").withString("videoUrl",userData.get(position).getCircleResourceVos().get(0).getUrl()).navigation(getActivity());
            }
        });
        rlv.setLayoutManager(new GridLayoutManager(getContext(),2));
        rlv.setAdapter(adapter);
        // Steps cityPage and fetches; if that page fails, cityFailed steps it back.
        rlv.setLoadMoreListener(new LoadMoreRecycleView.AutoLoadMoreListener() {
            @Override
            public void onLoadMore() {
                cityPage++;
                loadCity();

            }
        });

        hotAdapter=new HotAdapter(getContext(),hotData, new HotAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/app/video").withString("videoUrl",hotData.get(position).getCircleResourceVos().get(0).getUrl()).navigation(getActivity());
            }
        } );
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(getContext(),OrientationHelper.VERTICAL);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if(isNext){
                    currentPosition=position+1;
                }else{
                    currentPosition=position-1;
                }
                // Resets the like icon, then scans every stored like and shows the selected icon
                // if one matches the circle now on screen.
                List<FabulousDao> temp=fabulousDaoDao.queryBuilder().list();
                Glide.with(getContext()).load(R.mipmap.icon_fabulous).into(img_fabulous);
                for (int i = 0; i < temp.size(); i++) {
                    if(temp.get(i).getCircleId() == hotData.get (currentPosition).getCircleVo().getId()){
                        Glide.with(getContext()).load(R.mipmap.icon_fabulous_selected).into(img_fabulous);

                        break;
                    }
                }

                Glide.with(getContext()).load(hotData.get(currentPosition).getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
                tv_fabulous.setText(""+hotData.get(currentPosition).getCircleVo().getLikes());
                // While a next page is in flight, the header still updates but no second request
                // starts.
                if(loadMore){
                    return;
                }
                // Prefetches when fewer than five items lie at or past the released position. With
                // 10 items loaded, leaving position 5 gives 5 and does nothing, while leaving 6
                // gives 4 and requests the next page.
                if(hotAdapter.getItemCount()-position<5){
                    loadMore=true;
                    hotPage++;
                    loadHot(false);

                }


            }



            @Override
            public void onPageSelected(int position, boolean isBottom) {

            }
        });

        rlv2.setLayoutManager(viewPagerLayoutManager);
         rlv2.setAdapter(hotAdapter);


    }

    /**
     * Fetches the circles of page hotPage, then merges that page's videos into hotData through
     * loadVideo. first is true only for the call from onActivityCreated.
     */
    private void  loadHot(boolean first){
        NetWorkRequest.getCircleList(hotPage
                , PAGE_SIZE, 0, 3,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        List<CircleListRespone> t= GsonUtil.GsonToList(result.getData(),CircleListRespone.class);
                        // This listener runs only after the merge and the adapter notify, so
                        // clearing loadMore here lets the next prefetch start.
                        loadVideo(hotPage, t, hotData, rlv2, new LoadFinishListener() {
                            @Override
                            public void loadFinish() {
                                loadMore=false;
                                if(first){
                                    // An empty first page leaves the header untouched.
                                    if(hotData.size()>0){
                                        // Posted through rlv2 with a 50 ms delay, so it runs on
                                        // the main thread after the current work finishes.
                                        rlv2.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Sets the header for page 0, matching what
                                                // onPageRelease sets for later pages.
                                                currentPosition=0;
                                                Glide.with(getContext()).load(hotData.get(currentPosition).getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
                                                tv_fabulous.setText(""+hotData.get(currentPosition).getCircleVo().getLikes());
                                            }
                                        },50);
                                    }

                                }
                            }
                        });
                    }

                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        // Undoes the page step and clears loadMore, so a later swipe retries.
                        hotFailed(msg);

                    }
                }));
    }



    // Fills each circle's first resource with the image and video url of the matching video entry
    private void loadVideo(int page,List<CircleListRespone> temp,ArrayList<CircleListRespone> data, RecyclerView rlv, LoadFinishListener listener){
        // Asks for the video page with the same number as the circle page and pairs the two lists
        // by index. The video list must therefore hold at least temp.size() entries, and each
        // circle needs at least one resource. Circles are appended to data only after all of them
        // are filled.
        NetWorkRequest.getVideoList(page, PAGE_SIZE, 0, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<VideoResponse>  t=GsonUtil.GsonToList(result.getData(),VideoResponse.class);
                for (int i = 0; i < temp.size(); i++) {
                    temp.get(i).getCircleResourceVos().get(0).setImageUrl(t.get(i).getVideoVo().getImageUrl());
                    temp.get(i).getCircleResourceVos().get(0).setUrl(t.get(i).getVideoVo().getVideoUrl());
                }
                data.addAll(temp);
                // Only the plain-RecyclerView branch calls listener; loadHot passes rlv2, which is
                // a plain RecyclerView, so that branch is the one it reaches.
                if(rlv instanceof LoadMoreRecycleView){
                    ((LoadMoreRecycleView)rlv).notifyLoadMoreSuccessful(true);
                }else{
                    rlv.getAdapter().notifyDataSetChanged();
                    listener.loadFinish();
                }

            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // loadHot is the only caller.
                hotFailed(msg);
            }
        }));
    }


    /**
     * Same merge as the listener overload, used by the city grid: pairs circles with videos by
     * index, appends them to data, then ends the grid's load-more state.
     */
    private void  loadVideo(int page,List<CircleListRespone> temp,ArrayList<CircleListRespone> data, RecyclerView rlv){
        NetWorkRequest.getVideoList(page, PAGE_SIZE, 0, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<VideoResponse>  t=GsonUtil.GsonToList(result.getData(),VideoResponse.class);
                for (int i = 0; i < temp.size(); i++) {
                    temp.get(i).getCircleResourceVos().get(0).setImageUrl(t.get(i).getVideoVo().getImageUrl());
                    temp.get(i).getCircleResourceVos().get(0).setUrl(t.get(i).getVideoVo().getVideoUrl());
                }
                data.addAll(temp);
                if(rlv instanceof LoadMoreRecycleView){
                    ((LoadMoreRecycleView)rlv).notifyLoadMoreSuccessful(true);
                }else{
                    rlv.getAdapter().notifyDataSetChanged();
                }

            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // loadCity is the only caller.
                cityFailed(msg);
            }
        }));
    }

    /**
     * Fetches the circles of city page cityPage and hands them to the grid overload of loadVideo.
     * It runs once at start and again on each load-more.
     */
    private void loadCity(){
        NetWorkRequest.getCircleList(cityPage, PAGE_SIZE, 0, 3,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<CircleListRespone> t= GsonUtil.GsonToList(result.getData(),CircleListRespone.class);
                loadVideo(cityPage, t, userData, rlv);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                cityFailed(msg);

            }
        }));
    }

    /**
     * A hot page whose circles or videos failed: the next swipe asks for it again.
     */
    private void hotFailed(String msg){
        // Steps back the page that the prefetch stepped forward, e.g. a failed page 3 returns
        // hotPage to 2, so the next prefetch asks for 3 again. If the initial load fails, hotPage
        // goes from 1 to 0, so the next prefetch asks for page 1.
        hotPage--;
        loadMore=false;
        // getActivity() is null once the fragment is detached, which a late network callback can
        // run into; the cast assumes the host is a BaseActivity.
        if(getActivity()!=null){
            ((BaseActivity)getActivity()).showCustomToast(msg);
        }
    }

    /**
     * A city page whose circles or videos failed: the grid loads again on the next scroll and asks
     * for that page.
     */
    private void cityFailed(String msg){
        // If the initial load of page 10 fails, cityPage drops to 9, and the next load-more raises
        // it to 10 again.
        cityPage--;
        // Ends the grid's loading state even on failure, so a later scroll can trigger the retry.
        rlv.notifyLoadMoreSuccessful(true);
        if(getActivity()!=null){
            ((BaseActivity)getActivity()).showCustomToast(msg);
        }
    }

    @OnClick({R.id.ll_hot,R.id.ll_city,R.id.img_head,R.id.img_fabulous})
    public void OnClick(View v){
        // Each tab shows its own list and highlights its label and indicator. The head and like
        // buttons act on hotData at currentPosition, so they need at least one hot item loaded.
        switch (v.getId()){
            case R.id.ll_hot:
                rlv2.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
                // Opaque white marks the active tab; the same white with partial alpha marks the
                // inactive one.
                tv_hot.setTextColor(0xffffffff);
                tv_city.setTextColor(0x9cffffff);
                hot.setVisibility(View.VISIBLE);
                city.setVisibility(View.GONE);
                break;
            case R.id.ll_city:
                 rlv2.setVisibility(View.GONE);
                 rlv.setVisibility(View.VISIBLE);
                tv_city.setTextColor(0xffffffff);
                tv_hot.setTextColor(0x9cffffff);
                city.setVisibility(View.VISIBLE);
                hot.setVisibility(View.GONE);
                break;
            case R.id.img_head:
                // Opens the profile of the author of the hot circle on screen.
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user",hotData.get(currentPosition).getUserVo()).navigation(getActivity());


                break;
            case R.id.img_fabulous:
                // A circle can be liked only once: a stored record with its id ends the click with
                // no change.
                List<FabulousDao> temp=fabulousDaoDao.queryBuilder().list();

                for (int i = 0; i < temp.size(); i++) {
                    if(temp.get(i).getCircleId()==hotData.get(currentPosition).getCircleVo().getId()){
                        return;
                    }
                }
                // Records the like locally, raises the cached like count by one and shows the new
                // count with the selected icon.
                fabulousDaoDao.insert(new FabulousDao(null,hotData.get(currentPosition).getCircleVo().getId()));
                hotData.get(currentPosition).getCircleVo().setLikes(hotData.get(currentPosition).getCircleVo().getLikes()+1);
                tv_fabulous.setText(""+hotData.get(currentPosition).getCircleVo().getLikes());
                Glide.with(getContext()).load(R.mipmap.icon_fabulous_selected).into(img_fabulous);
                break;

        }

    }

    /**
     * The hot overload of loadVideo calls this once merged data is in place and the adapter has
     * been notified.
     */
    interface  LoadFinishListener{
        void loadFinish();
    }

}
