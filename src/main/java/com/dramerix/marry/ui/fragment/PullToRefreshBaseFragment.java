/*
 * Base fragment for pull-to-refresh screens. It keeps the paging state shared with subclasses and
 * turns pulls into calls to pullDownToRefresh and pullUpToRefresh. Each init method lets the view
 * refresh from both ends and installs a new OnRefreshListener2. The variants that take allCount
 * keep that value, so a subclass calls them again after each response to update it. A pull changes
 * currentPage before the subclass callback runs, and the spinner is stopped after a Handler delay
 * rather than when data arrives. Once the last page is reached, the footer labels switch to the
 * end text and the footer drawable is removed.
 */
package com.dramerix.marry.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * 下拉刷新
 */

public abstract class PullToRefreshBaseFragment extends BaseViewFragment {
    /**
     * 1-based page index shared with subclasses; the pull handlers set it to 1 or move it forward
     * before calling the subclass, which uses it to request data.
     */
    protected int currentPage = 1;
    /**
     * Compared with allCount only in initListViewCount.
     */
    protected int pageSize = 10;
    protected boolean isViewShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each is called once currentPage holds the page to load, and the subclass starts the request.
     * In the counting variants pull-down passes 1 and pull-up passes the next page; initListViewM
     * passes currentPage unchanged.
     */
    protected abstract void pullDownToRefresh(int currentPage);//下拉
    protected abstract void pullUpToRefresh(int currentPage);//上拉


    /**
     * 初始化OnRefreshListener2
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final int allCount) {
        // allCount is read as the last page number. If the view is set up while already on that
        // page, the end labels are posted to the looper and applied after the current message
        // finishes, not inline.
        if (scorllview != null) {
            if (currentPage == allCount) {
                currentPage = allCount;
                // new Handler() binds to the calling thread's looper, so these methods have to be
                // called on a thread that has one, such as the main thread.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // getLoadingLayoutProxy(false, true) selects only the footer layouts, so
                        // the pull-down header keeps its own labels.
                        final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                        // Pull-down resets only the text, so the footer drawable stays removed
                        // once the end state has been shown.
                        endLabels.setLoadingDrawable(null);
                        endLabels.setRefreshingLabel("已经到底");
                        endLabels.setPullLabel("已经到底");
                        endLabels.setReleaseLabel("已经到底");
                    }
                });
            }
            // 设置可以上下刷新
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);
            // 设置刷新监听
            scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Pull-down always starts over at page 1 and puts back the normal footer
                    // labels, which an earlier end state may have replaced.
                    currentPage = 1;
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // The spinner stops after a fixed second, whether or not the request has
                    // finished.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            scorllview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Example with allCount 3: from page 1 a pull moves to 2 with normal labels.
                    // The next pull moves to 3, requests it and, 100 ms later, stops the spinner
                    // and shows the end labels. A further pull takes the else branch and only
                    // stops the spinner.
                    if (currentPage < allCount) {
                        // The page is increased before the callback, so the subclass receives the
                        // page to load, not the one already shown.
                        currentPage++;
                        final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("上拉加载");
                            endLabels.setPullLabel("正在加载");
                            endLabels.setReleaseLabel("释放加载");

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    scorllview.onRefreshComplete();
                                }
                            }, 100);
                        }
                        // The request is made after the labels and the delayed completion are
                        // scheduled, and it uses the page just increased.
                        pullUpToRefresh(currentPage);
                    } else {
                        if (currentPage == allCount) {
                            currentPage = allCount;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            scorllview.onRefreshComplete();
                                        }
                                    }, 100
                            );
                        }
                    }
                }
            });
        }
    }
    /**
     * List version of initScrollView with the same page rules. OrderWaitFragment calls it on every
     * response with that response's count.
     */
    protected void initListView(final PullToRefreshListView listView, final int allCount) {
        if (currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        if (listView != null) {
            // 设置可以上下刷新
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // 设置刷新监听
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    currentPage = 1;
                    final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (currentPage < allCount) {
                        currentPage++;
                        // The delayed task below holds on to endLabels, so the end text appears
                        // when the spinner stops, 100 ms after the pull.
                        final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    listView.onRefreshComplete();
                                }
                            }, 100);
                        }
                        pullUpToRefresh(currentPage);
                    } else {
                        // Unlike the scroll and grid versions, an extra pull on the last page, or
                        // past it, also re-applies the end labels.
                        if (currentPage >= allCount) {
                            // Clamping pulls a page number above allCount back down. With allCount
                            // 0 and currentPage 1, currentPage becomes 0 until the next pull-down
                            // sets it to 1 again.
                            currentPage = allCount;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // This branch has no endLabels yet, so the footer
                                            // proxy is fetched inside the task.
                                            final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                                            listView.onRefreshComplete();
                                            endLabels.setLoadingDrawable(null);
                                            endLabels.setRefreshingLabel("已经到底");
                                            endLabels.setPullLabel("已经到底");
                                            endLabels.setReleaseLabel("已经到底");
                                        }
                                    }, 100
                            );
                        }
                    }
                }
            });
        }
    }
    /**
     * Grid version of initScrollView with the same page rules. The only timing difference: when a
     * pull-up has not yet reached the last page, the spinner stops after 1000 ms instead of 100.
     */
    protected void initGridView(final PullToRefreshGridView listView, final int allCount) {

        if (currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        if (listView != null) {

            // 设置可以上下刷新
            listView.setMode(PullToRefreshBase.Mode.BOTH);

            // 设置刷新监听
            listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    currentPage = 1;
                    final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 1000);

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                    if (currentPage < allCount) {
                        currentPage++;
                        final ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            endLabels.setRefreshingLabel("上拉加载");
                            endLabels.setPullLabel("正在加载");
                            endLabels.setReleaseLabel("释放加载");

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    listView.onRefreshComplete();
                                }
                            }, 1000);
                        }
                        pullUpToRefresh(currentPage);
                    } else {
                        if (currentPage == allCount) {
                            currentPage = allCount;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            listView.onRefreshComplete();
                                        }
                                    }, 100
                            );
                        }
                    }

                }
            });
        }
    }
    /**
     * Installs refresh handling with no paging logic. Neither pull changes currentPage, both pass
     * its current value to the subclass, and the spinner stops 1000 ms later. Any page stepping
     * has to happen in the subclass callbacks.
     */
    protected void initListViewM(final PullToRefreshListView listview) {
        if (listview != null) {
            // 设置可以上下刷新
            listview.setMode(PullToRefreshBase.Mode.BOTH);
            // 设置刷新监听
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                    // These labels are set on the footer proxy even for a pull-down, so the
                    // pull-up text changes here too.
                    final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                    endLabels.setPullLabel("上拉刷新");
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setReleaseLabel("放开刷新");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在加载");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");

                    pullUpToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);
                }
            });


        }
    }
    /**
     * A different end test: allCount is compared with pageSize, as if it were the number of items
     * the latest page returned. With pageSize 10, a count of 10 lets pull-up move to the next page
     * and request it. A count of 7, 0 or 11 shows the end labels at setup, and pull-up then only
     * stops the spinner and shows them again, without a request.
     */
    protected void initListViewCount(final PullToRefreshListView listview, final int allCount) {


        if (pageSize != allCount) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        if (listview != null) {
            // 设置可以上下刷新
            listview.setMode(PullToRefreshBase.Mode.BOTH);

            // 设置刷新监听
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull-down still goes back to page 1 and requests it, whatever allCount was.
                    currentPage = 1;
                    final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // No last page number is kept here; paging continues for as long as the latest
                    // call passed a count equal to pageSize.
                    if (allCount == pageSize) {
                        currentPage++;
                        final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                        endLabels.setRefreshingLabel("正在加载");
                        endLabels.setPullLabel("上拉加载");
                        endLabels.setReleaseLabel("释放加载");

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                listview.onRefreshComplete();
                            }
                        }, 1000);
                        pullUpToRefresh(currentPage);
                    } else {
                        // Always true here, since this is the else branch of the equality test
                        // above, so each extra pull stops the spinner and shows the end labels
                        // again.
                        if (pageSize != allCount) {
                            final ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            listview.onRefreshComplete();
                                            endLabels.setLoadingDrawable(null);
                                            endLabels.setRefreshingLabel("已经到底");
                                            endLabels.setPullLabel("已经到底");
                                            endLabels.setReleaseLabel("已经到底");
                                        }
                                    }, 100
                            );
                        }
                    }
                }
            });
        }
    }
}
