/*
 * Shows a paged, pull-to-refresh list of dispatch records loaded from dispatchList_J, either as
 * plain pages or filtered by a request that arrives on the event bus. The field fromRow is the
 * page index shared by refresh, load-more and bus callbacks. A non-null request means filtered
 * mode, and query() clears it. Row buttons in the adapter are re-posted as bus events carrying the
 * row. Price change and call-driver are handled here with dialogs and further API calls. initView
 * builds the list and adapter before wiring listeners and loading page 0, and the callbacks rely
 * on that order.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class JAllDispatchFragment extends BaseFragment {

  /**
   * Package-visible so JAllDispatchFragment_ViewBinding can assign it and llEmpty.
   */
  LRecyclerView mRecyclerView;
  LinearLayout llEmpty;
  private JDispatchAdapter mDataAdapter = null;
  private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
  /**
   * The adapter holds this same instance, so rows are changed in place and followed by
   * notifyDataSetChanged. Adapter positions index straight into it.
   */
  private List<JDisPatchContent> mList;
  /**
   * Page index, not a row offset: load-more adds 1, and querySelect passes it to setPage.
   */
  private int fromRow;
  /**
   * The callbacks compare each page against a fixed 10 to detect the end, so this value is kept in
   * step with that check.
   */
  private int toRow = 10;

  @Override
  protected int getLayoutResource(LayoutInflater inflater) {
    return R.layout.fragment_j_all_dispatch;
  }

  @Override
  protected void initView() {
    fromRow = 0;
    mList = new ArrayList<>();
    // The adapter must get mList itself. Replacing mList later would leave the adapter showing a
    // stale list.
    mDataAdapter = new JDispatchAdapter(mContext, mList);
    mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
    mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    initDivide();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setRefreshProgressStyle(23);
    mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
    mRecyclerView.setLoadingMoreProgressStyle(22);
    initListener();
    initCallback();
    // The first load is always unfiltered, since request is still null.
    query(fromRow);
  }

  private void initCallback() {
    // Posted after a price change succeeds. It restarts at page 0 with an unfiltered query, which
    // also drops any filter.
    mRxManager.on("J_DDD_REFRESH_QUANBU", new Action1<String>() {
      @Override
      public void call(String data) {
        fromRow = 0;
        query(fromRow);
      }
    });
    mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
      @Override
      public void call(DispatchListRequest2 data) {
        // Only the "all" tab (static index 0) takes the filter. Storing request makes later
        // refresh and load-more calls stay filtered.
        if (DispatchListFragment.tabPosition_ddd_j == 0) {
          request = data;
          fromRow = 0;
          querySelect(fromRow);
        }
      }
    });
    mRxManager.on("J_DDD_JIANPAN_HIDE", new Action1<String>() {
      @Override
      public void call(String data) {
        mDataAdapter.notifyDataSetChanged();
      }
    });

    // Each callback's position indexes mList. Most just post the row to the bus for another
    // listener. shangchuanhuidan ignores afterAmount.
    mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
      @Override
      public void shangchuanhuidan(int position, String afterAmount) {
        RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(position));
      }


      @Override
      public void chaKanhuidan(int position) {
        RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(position));
      }


      @Override
      public void chakanyunfei(int position) {
        RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI", mList.get(position));
      }

      @Override
      public void querenqudan(int position) {
        RxBus.getInstance().post("J_DDD_QUEREN_QUDAN", mList.get(position));
      }

      @Override
      public void queRenZhuangHuo(int position) {
        RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO", mList.get(position));
      }

      @Override
      public void queRenShouHuo(int position) {
        RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO", mList.get(position));
      }

      @Override
      public void xiuGaiJiaGeItem(int position, String afterAmount) {
        xiugaiBaojia(position, afterAmount);
      }

      @Override
      public void callDriver(int position) {
        callDriverPhone(position);
      }
    });


  }


  private DispatchListRequest2 request = null;

  /**
   * The parameter shadows the field. The callbacks use the parameter to know which page this call
   * asked for.
   */
  private void query(int fromRow) {
    // Leaves filtered mode, so the next refresh or load-more also calls query.
    request = null;
    ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow)))
        .compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
          @Override
          protected void _onNext(JDispatchListResponse response) {
            // Page 0 replaces the rows and later pages append. Example: a refresh gives 10 rows,
            // then load-more sets page 1 and the list grows to 20.
            if (fromRow == 0) mList.clear();
            mList.addAll(response.getData().getContent());
            mDataAdapter.notifyDataSetChanged();

            if (mList.size() == 0) {
              llEmpty.setVisibility(View.VISIBLE);
            } else {
              llEmpty.setVisibility(View.GONE);
            }

            // refreshComplete gets the total row count. A page with fewer than 10 rows, for
            // example 7, turns load-more off.
            mRecyclerView.refreshComplete(mList.size());
            if (response.getData().getContent().size() < 10) {
              mRecyclerView.setNoMore(true);
            } else {
              mRecyclerView.setNoMore(false);
            }
          }

          @Override
          protected void _onError(String message) {
            // A failed first page clears the list and shows the empty view. A failed later page
            // keeps the rows and steps the page index back.
            if (fromRow == 0) {
              mList.clear();
              mDataAdapter.notifyDataSetChanged();
              llEmpty.setVisibility(View.VISIBLE);
            } else if (JAllDispatchFragment.this.fromRow == fromRow) {
              JAllDispatchFragment.this.fromRow--;
            }
            mRecyclerView.refreshComplete(0);
          }
        });
  }


  private void querySelect(int fromRow) {
    // Requires request to be non-null: every caller sets it first or checks it. setPage changes
    // the stored request, so each page keeps the same filter.
    request.setPage(fromRow);
    ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
          @Override
          protected void _onNext(JDispatchListResponse response) {
            // The success and error handling matches query exactly, with the same page-0 and
            // stale-page rules.
            if (fromRow == 0) mList.clear();
            mList.addAll(response.getData().getContent());
            mDataAdapter.notifyDataSetChanged();

            if (mList.size() == 0) {
              llEmpty.setVisibility(View.VISIBLE);
            } else {
              llEmpty.setVisibility(View.GONE);
            }

            mRecyclerView.refreshComplete(mList.size());
            if (response.getData().getContent().size() < 10) {
              mRecyclerView.setNoMore(true);
            } else {
              mRecyclerView.setNoMore(false);
            }
          }

          @Override
          protected void _onError(String message) {
            if (fromRow == 0) {
              mList.clear();
              mDataAdapter.notifyDataSetChanged();
              llEmpty.setVisibility(View.VISIBLE);
            } else if (JAllDispatchFragment.this.fromRow == fromRow) {
              JAllDispatchFragment.this.fromRow--;
            }
            mRecyclerView.refreshComplete(0);
          }
        });

  }


  /**
   * 修改价格
   */
  private void xiugaiBaojia(final int position, final String afterAmount) {
    // Asks for confirmation. On agree, it sends the row's ids, its current price as the old amount
    // and the typed amount as the new one.
    final BasicDialog dialog = new BasicDialog(mContext);
    dialog.hideTitle();
    dialog.setMyContent("确定要修改该报价？");
    dialog.setListener(new BasicDialog.ClickListener() {
      @Override
      public void agreeClick() {
        // The row is read from mList when agree is clicked, not when the dialog opened.
        XiuGaiBaoJiaRequest request = new XiuGaiBaoJiaRequest();
        request.setDeliveryId(mList.get(position).getDeliveryId() + "");
        request.setTransId(mList.get(position).getTransId() + "");
        request.setPublishId(mList.get(position).getPublishId() + "");
        request.setBeforeAmount((mList.get(position).getPrice()) + "");
        request.setAfterAmount(afterAmount);
        ApiRef.getDefault().xiuGaiBaoJia(CommonUtil.getRequestBody(request))
            .compose(RxSchedulers.<BaseResposeBean>io_main())
            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
              @Override
              protected void _onNext(BaseResposeBean o) {
                CommonUtil.showSingleToast("修改成功");
                // The first event reloads this list through initCallback. The second one is for
                // another tab's listener.
                RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
              }

              @Override
              protected void _onError(String message) {
              }
            });
      }
    });
    dialog.show();
  }


  private void initDivide() {
    DividerDecoration divider = new DividerDecoration.Builder(mContext)
        .setHeight(R.dimen.default_divider_height)
        .setPadding(R.dimen.default_divider_padding)
        .setColorResource(R.color.background_color_gray)
        .build();
    mRecyclerView.addItemDecoration(divider);
  }

  private void initListener() {
    // A refresh restarts at page 0 and stays in whichever mode is active, filtered or plain.
    mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        fromRow = 0;
        if (request != null) {
          querySelect(fromRow);
        } else {
          query(fromRow);
        }
      }
    });

    mRecyclerView.setLoadMoreEnabled(true);
    mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Incremented before the call. A failed load steps it back in the error handler.
        fromRow++;
        if (request != null) {
          querySelect(fromRow);
        } else {
          query(fromRow);
        }
      }
    });
    mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {
        // Opens the detail screen for the tapped row, passing only its deliveryId.
        String deliveryId = mList.get(i).getDeliveryId();
        Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
      }
    });
  }


  @Override
  public void onDetach() {
    super.onDetach();
    if (mDataAdapter != null) {
      // Lets the adapter release its own resources when the fragment leaves its activity.
      mDataAdapter.onDestory();
    }
  }

  @Override
  public void initPresenter() {

  }

  /**
   * 联系司机
   */
  private void callDriverPhone(int i) {
    // Fetches the driver's phone by the row's deliveryId. The confirmation dialog appears only
    // when a non-empty number comes back.
    GetDriverPhoneRequest request = new GetDriverPhoneRequest();
    request.setDeliveryId(mList.get(i).getDeliveryId());
    ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
        .compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
          @Override
          protected void _onNext(GetDriverPhoneRespose respose) {
            if (!TextUtils.isEmpty(respose.getData())) {
              showPhoneDialog(respose.getData());
            }
          }

          @Override
          protected void _onError(String message) {
          }
        });
  }


  private void showPhoneDialog(final String phone) {
    // With an empty number this only shows a toast and returns.
    if (TextUtils.isEmpty(phone)) {
      CommonUtil.showSingleToast("抱歉，暂无联系方式");
      return;
    }
    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
    builder.setContent("确定拨打电话吗？");
    // The confirm action sits on the negative button and cancel on the positive one. ACTION_DIAL
    // opens the dialer with the number filled in and does not place the call.
    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
      }
    });

    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    builder.create().show();
  }


}
