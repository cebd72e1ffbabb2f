/*
 * Shows the member's point detail records in a RecyclerView, twenty per request. onCreate loads
 * page one through loadScores in replace mode; afterwards the scroll listener notices the last
 * item coming into view on a downward scroll and calls loadNextPage, which raises pageNo and calls
 * loadScores in append mode. The loading flag, pageNo and the adapter are shared by the listener
 * and the Subscriber callbacks, which all run on the main thread, and a failed append moves pageNo
 * back so the same page is asked for again.
 */
package com.yh.learningclan.rankinglist.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;
import com.yh.learningclan.rankinglist.adapter.IntegralSubsidiaryAdapter;
import com.yh.learningclan.rankinglist.api.RankingService;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberScoreDetailBean;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberScoreDetailEntity;

public class IntegralSubsidiaryActivity extends BaseActivity {
  /**
   * Retrofit service created in onCreate; the local variables named api in onCreate and the
   * request methods are request entities, not this field.
   */
  private RankingService api;

  private IntegralSubsidiaryAdapter adapter;
  private LinearLayoutManager layoutManager;

  @BindView(R2.id.ll_no_data_found)
  LinearLayout llNoDataFound;

  @BindView(R2.id.rv_integral_subsidiary)
  RecyclerView rvIntegralSubsidiary;

  @BindView(R2.id.tb_title)
  Toolbar tbTitle;

  /**
   * True from the start of a request until a reply or an error arrives. The scroll listener checks it
   * so that one page is not requested twice.
   */
  private boolean loading;

  /**
   * Number of the most recently requested page, kept as a String because the request entity takes
   * strings; it is parsed with Integer.valueOf for each step up or down.
   */
  private String pageNo = "1";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_integral_subsidiary);

    ButterKnife.bind(this);
    tbTitle.setTitle("积分明细");
    setSupportActionBar(tbTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    api = HttpMethod.getInstance(LCApplication.getCurrentContext()).create(RankingService.class);

    adapter = new IntegralSubsidiaryAdapter(this);
    layoutManager = new LinearLayoutManager(this);

    rvIntegralSubsidiary.setAdapter(adapter);
    rvIntegralSubsidiary.setLayoutManager(layoutManager);

    ListMsaMemberScoreDetailEntity api = buildFirstPageEntity();

    // The first load skips the network check used for later pages, and on failure only a toast
    // appears, since pageNo is rolled back only in append mode.
    loadScores(false, api);

    rvIntegralSubsidiary.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          /**
           * Callback method to be invoked when the RecyclerView has been scrolled. This will be
           * called after the scroll has completed.
           *
           * <p>This callback will also be called if visible item range changes after a layout
           * calculation. In that case, dx and dy will be 0.
           *
           * @param recyclerView The RecyclerView which scrolled.
           * @param dx The amount of horizontal scroll.
           * @param dy The amount of vertical scroll.
           */
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Only downward scrolls count; layout-only callbacks arrive with dy 0 and never start
            // a load.
            if (dy > 0 && !loading) {
              // True once the last adapter item is on screen, e.g. 8 visible children starting at
              // position 12 with 20 items gives 8 + 12 = 20 >= 20.
              if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                // Set before posting so scroll events that arrive before the Runnable runs cannot
                // start a second request.
                loading = true;
                new Handler()
                    .post(
                        new Runnable() {
                          public void run() {
                            if (NetWorkUtils.haveNetworkConnection(
                                LCApplication.getCurrentContext())) {
                              loadNextPage();
                            } else {
                              // No request was started and pageNo is unchanged, so clearing the
                              // flag lets the next downward scroll retry the same page.
                              loading = false;
                              ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                          }
                        });
              }
            }
          }
        });
  }

  private ListMsaMemberScoreDetailEntity buildFirstPageEntity() {
    ListMsaMemberScoreDetailEntity api = new ListMsaMemberScoreDetailEntity();

    api.setPageSize("20");
    api.setCurPageNo(pageNo);
    return api;
  }

  /**
   * append picks between adding the reply to the list and replacing it; the call runs on the io
   * scheduler and its callbacks on the main thread, so they may touch the views and the shared
   * fields.
   */
  private void loadScores(boolean append, ListMsaMemberScoreDetailEntity api) {
    loading = true;
    adapter.setLoading(loading);
    Subscription subscription =
        this.api
            .listMsaMemberScoreDetail(api)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Subscriber() {
                  /**
                   * Provides the Observer with a new item to observe.
                   *
                   * <p>The {@link Observable} may call this method 0 or more times.
                   *
                   * <p>The {@code Observable} will not call this method again after it calls
                   * either {@link #onCompleted} or {@link #onError}.
                   *
                   * @param item the item emitted by the Observable
                   */
                  public void onNext(Object item) {
                    handleScoreDetail((ListMsaMemberScoreDetailBean) item);
                  }

                  public void handleScoreDetail(ListMsaMemberScoreDetailBean listMsaMemberScoreDetailBean) {
                    loading = false;
                    adapter.setLoading(loading);

                    // Result code "00" is handled as success and "91" starts
                    // ReLoginUtil.reLogin(); any other code only clears the loading state, with
                    // nothing shown.
                    if ("00".equals(listMsaMemberScoreDetailBean.getResultCd())) {
                      if (listMsaMemberScoreDetailBean.getScoreVoList() != null) {
                        if (append) {
                          if (!listMsaMemberScoreDetailBean.getScoreVoList().isEmpty()) {
                            adapter.addList(listMsaMemberScoreDetailBean.getScoreVoList());
                          } else {
                            // An empty later page is treated as the end of the data: a snackbar
                            // appears and the list stays as it is.
                            showNoMoreData();
                          }
                        } else {
                          if (!listMsaMemberScoreDetailBean.getScoreVoList().isEmpty()) {
                            adapter.setList(listMsaMemberScoreDetailBean.getScoreVoList());
                          } else {
                            // An empty first page shows the no-data view instead of list content.
                            llNoDataFound.setVisibility(View.VISIBLE);
                          }
                        }
                      } else {
                        adapter.setList(listMsaMemberScoreDetailBean.getScoreVoList());
                        llNoDataFound.setVisibility(View.VISIBLE);
                      }
                    } else if ("91".equals(listMsaMemberScoreDetailBean.getResultCd())) {
                      ReLoginUtil.reLogin();
                    }
                  }

                  public void onError(Throwable e) {
                    loading = false;
                    adapter.setLoading(loading);
                    if (append) {
                      // Undoes loadNextPage's increment, e.g. a failed page "3" sets pageNo back
                      // to "2", so the next scroll asks for page 3 again.
                      pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                    }
                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                  }

                  public void onCompleted() {}
                });

    // Registered with the compositeSubscription inherited from BaseActivity.
    compositeSubscription.add(subscription);
  }

  private void loadNextPage() {
    // The increment comes first so the request asks for the page after the last one, e.g. "1"
    // becomes "2".
    pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);

    ListMsaMemberScoreDetailEntity api = new ListMsaMemberScoreDetailEntity();

    api.setCurPageNo(pageNo);
    api.setPageSize("20");
    loadScores(true, api);
  }

  private void showNoMoreData() {
    SnackBarUtil.show(this.rvIntegralSubsidiary, "没有更多数据了", R.color.colorAccent);
  }
}
