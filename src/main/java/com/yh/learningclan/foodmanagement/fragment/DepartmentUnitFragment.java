/*
 * Shows a searchable, paged list of units, and tapping a row opens UnitActivity for that unit. The
 * "personnelType" argument picks the unit-type filter. Each query sends the page number, page size
 * 20, the last search text, a fixed area code and that filter. A search resets to page 1 and
 * replaces the list. Scrolling down until the last item is on screen requests the next page and
 * appends it. The loading flag keeps the scroll listener from starting a second page request while
 * one is in flight. A failed next-page request steps pageNo back.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.fenvonia.moduleregulation.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;

import java.util.ArrayList;
import java.util.List;

public class DepartmentUnitFragment extends Fragment {

  @BindView(R.id.ll_department_members_no_data) LinearLayout llDepartmentMembersNoData;
  @BindView(R.id.et_search) EditText etSearch;
  @BindView(R.id.iv_search_icon) ImageView ivSearchIcon;
  @BindView(R.id.tv_search) TextView tvSearch;
  @BindView(R.id.rv_unit) RecyclerView rvUnit;
  /**
   * Returned by ButterKnife.bind and released in onDestroyView.
   */
  Unbinder unbinder;

  private FoodManagementApi service;
  private UnitAdapter unitAdapter;
  private LinearLayoutManager layoutManager;

  /**
   * Set true in loadData and on a scroll-triggered fetch. Cleared by both response callbacks and
   * by the no-network branch.
   */
  private boolean loading;
  /**
   * The trimmed text captured at the last search action, not the live contents of the box.
   */
  private String searchText = "";
  /**
   * The page last requested, as a string. loadNextPage increments it, search resets it to "1", and
   * a failed next-page request decrements it.
   */
  private String pageNo = "1";
  private String personnelType;
  private List<String> unitTypes;

  /**
   * 创建视图
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_department_unit, container, false);
    unbinder = ButterKnife.bind(this, view);
    service = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
    // Needs an arguments bundle. A null bundle makes this line throw.
    personnelType = getArguments().getString("personnelType");
    unitAdapter = new UnitAdapter(getActivity());
    layoutManager = new LinearLayoutManager(getActivity());
    rvUnit.setAdapter(unitAdapter);
    rvUnit.setLayoutManager(layoutManager);

    etSearch.setOnEditorActionListener(editorActionListener);
    etSearch.addTextChangedListener(searchWatcher);

    unitTypes = new ArrayList<>();
    // For example, "production" gives ["1"] and "foodCirculation" gives ["2","3"]. Any other value
    // leaves the list empty.
    if ("production".equals(personnelType)) {
      unitTypes.add("1");
    } else if ("foodCirculation".equals(personnelType)) {
      unitTypes.add("2");
      unitTypes.add("3");
    }

    //请求数据
    loadData(false, buildQuery());

    //条目点击事件
    rvUnit.addOnItemTouchListener(new com.fenvonia.librarycommon.listener.ItemClickListener(rvUnit) {
      // Only UnitViewHolder rows open UnitActivity, with the holder's unitId and unitName. Other
      // view holder types are ignored.
      @Override public void onItemClick(RecyclerView.ViewHolder vh) {
        if (vh instanceof UnitAdapter.UnitViewHolder) {
          UnitAdapter.UnitViewHolder holder = (UnitAdapter.UnitViewHolder) vh;
          Intent intent = new Intent(DepartmentUnitFragment.this.getActivity(), UnitActivity.class);
          intent.putExtra("unitId", holder.unitId);
          intent.putExtra("unitName", holder.unitName);
          DepartmentUnitFragment.this.startActivity(intent);
        }
      }

      @Override public void onItemLongClick(RecyclerView.ViewHolder vh) {

      }
    });

    rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Paging is checked only on downward scrolls.
        if (dy > 0) {
          int visibleItemCount = layoutManager.getChildCount();//手机屏幕内可见item的数量
          // Despite its name, this holds the position of the first visible item. pastVisibleItems,
          // below, holds the total item count.
          int totalItemCount = layoutManager.findFirstVisibleItemPosition();
          int pastVisibleItems = layoutManager.getItemCount();//itemList总数量
          // This fires when the last item is on screen. For example, with 20 items, first visible
          // position 12 and 8 visible rows, 12 + 8 >= 20 triggers a load.
          if (!loading && (visibleItemCount + totalItemCount) >= pastVisibleItems) {
            // Set immediately, so scroll events that arrive before the posted task runs cannot
            // queue a second fetch.
            loading = true;
            unitAdapter.setLoadMore(loading);
            // The fetch runs on a later pass of the current thread's message loop instead of
            // inside the scroll callback.
            new Handler().post(new Runnable() {
              @Override public void run() {
                if (NetWorkUtils.haveNetworkConnection(LCApplication.getCurrentContext())) {
                  loadNextPage();
                } else {
                  loading = false;
                  unitAdapter.setLoadMore(loading);
                  ToastUtil.showShortToast("哎呀！网络出了点问题");
                }
              }
            });
          }
        }
      }
    });

    return view;
  }

  /**
   * 查询条件
   */
  private ListUnitEntity buildQuery() {
    ListUnitEntity entity = new ListUnitEntity();
    entity.setCurPageNo(pageNo);
    entity.setPageSize("20");
    entity.setSearchText(searchText);
    // The same fixed area code is sent with every query.
    entity.setAreaCode("310114");
    entity.setUnitTypeList(unitTypes);
    return entity;
  }

  /**
   * 数据请求
   *
   * @param loadMore 是否请求更多
   * @param entity query对象
   */
  private void loadData(final boolean loadMore, ListUnitEntity entity) {
    loading = true;
    unitAdapter.setLoadMore(loading);
    Subscription subscription = service.listUnit(entity)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ListUnitBean>() {
          @Override public void onCompleted() {

          }

          // A failed next-page request steps the page back, so the next scroll asks for it again.
          // For example, a failed "3" goes back to "2", and the next scroll sends 3 again. The
          // no-data panel is shown even if earlier items are still listed.
          @Override public void onError(Throwable e) {
            loading = false;
            unitAdapter.setLoadMore(loading);
            if (loadMore) {
              pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
            }
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
          }

          // On code "00" with a non-empty list, a next-page result is appended and a fresh result
          // replaces the list and hides the panel. An empty next page shows a snackbar, and pageNo
          // keeps its advanced value.
          @Override public void onNext(ListUnitBean listUnitBean) {
            loading = false;
            unitAdapter.setLoadMore(loading);
            if ("00".equals(listUnitBean.getResultCd())) {
              if (listUnitBean.getUnitList() != null) {
                if (loadMore) {
                  if (!listUnitBean.getUnitList().isEmpty()) {
                    unitAdapter.appendItems(listUnitBean.getUnitList());
                  } else {
                    showNoMoreData();
                  }
                } else {
                  if (!listUnitBean.getUnitList().isEmpty()) {
                    unitAdapter.setItems(listUnitBean.getUnitList());
                    llDepartmentMembersNoData.setVisibility(View.GONE);
                  } else {
                    // A fresh query with no results clears the old rows before the panel is shown.
                    unitAdapter.setItems(new ArrayList());
                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                  }
                }
              } else {
                unitAdapter.setItems(new ArrayList());
                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
              }
            } else {
              llDepartmentMembersNoData.setVisibility(View.VISIBLE);
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  /**
   * 搜索框键盘事件
   */
  private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
    //点击搜索时，关闭输入法
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // Only the keyboard's search action runs a search and hides the keyboard. It returns true to
      // consume the event. Other actions return false, so default handling still applies.
      search();
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
      return true;
    }
    return false;
  };

  /**
   * 搜索框文本监听
   */
  private TextWatcher searchWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Text that is only whitespace counts as empty and brings the icon and the hint label back.
      // Typing only changes visibility; it does not start a search.
      if (s.toString().trim().length() > 0) {
        ivSearchIcon.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
      } else {
        ivSearchIcon.setVisibility(View.VISIBLE);
        tvSearch.setVisibility(View.VISIBLE);
      }
    }
  };

  /**
   * 根据输入框的值查询
   */
  private void search() {
    // Captures the trimmed text and goes back to page 1 before loading, so the results replace the
    // current list.
    searchText = etSearch.getText().toString().trim();
    pageNo = "1";
    loadData(false, buildQuery());
  }

  /**
   * 加载下一页
   */
  private void loadNextPage() {
    // For example, pageNo "2" becomes "3", then the page is requested with loadMore set to true so
    // its items are appended.
    int localPageNo = Integer.valueOf(pageNo);
    localPageNo++;
    pageNo = String.valueOf(localPageNo);
    loadData(true, buildQuery());
  }

  /**
   * 没有更多数据了提示
   */
  private void showNoMoreData() {
    SnackBarUtil.show(rvUnit, "没有更多数据了", R.color.colorAccent);
  }

  /**
   * 销毁视图时解绑
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
