/*
 * Wires pull-to-refresh list and scroll views to page-based loading. Pulling down resets
 * currentPage to 1 and calls pullDownToRefresh; pulling up advances currentPage and calls
 * pullUpToRefresh. Once no further page is expected, the footer labels switch to the
 * already-at-bottom text. Subclasses implement the two abstract hooks and call one init method
 * after their views exist. That call passes either a total page count or, for initListViewf, the
 * item count of the latest load. currentPage is state shared by every listener this instance
 * registers, and each refresh indicator is closed on a fixed delay rather than when loading ends.
 */
package com.dramerix.marry.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class PullToRefreshBaseActivity extends BaseActivity {
    /**
     * One-based index of the last page requested. It is read and written by every listener below.
     * Starting at 1 means the first pull-up asks for page 2.
     */
    protected int currentPage = 1;
    /**
     * Only initListViewf reads this. A load returning exactly pageSize items is taken to mean more
     * pages may follow.
     */
    protected int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Does nothing when the view is null. allCount is the total number of pages and is captured
     * once, so a new count takes effect only by calling this again to register a new listener.
     * With allCount 1 and currentPage 1, the footer shows the bottom label straight away.
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final int allCount) {
        if (scorllview != null) {
            if (currentPage == allCount) {
                currentPage = allCount;
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, normally the main thread. Posting defers the label change until
                // the current message finishes.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ILoadingLayout endLabels = scorllview
                                .getLoadingLayoutProxy(false, true);
                        endLabels.setLoadingDrawable(null);
                        endLabels.setRefreshingLabel("已经到底");
                        endLabels.setPullLabel("已经到底");
                        endLabels.setReleaseLabel("已经到底");

                    }
                });

            }
            // BOTH enables the header pull-down and the footer pull-up, which is what routes
            // gestures to the two callbacks below.
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);
            scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Reset before calling the hook so the subclass always reloads from page 1.
                    currentPage = 1;
                    // 下拉刷新操作
                    ILoadingLayout endLabels = scorllview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // 刷新完成，给它1s的延时
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scorllview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // 上拉加载更多操作
                    if (currentPage < allCount) {
                        // Worked example with allCount 3: the first pull-up moves to 2 and takes
                        // the else branch, and the second moves to 3 and takes the last-page
                        // branch. A third pull-up skips this block entirely.
                        currentPage++;
                        // getLoadingLayoutProxy(false, true) returns only the end (footer) loading
                        // layout, so the header labels are untouched.
                        final ILoadingLayout endLabels = scorllview
                                .getLoadingLayoutProxy(false, true);
                        if (currentPage == allCount) {
                            // On the last page, the bottom label and the close both run after a
                            // short 100 ms delay.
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
                            // 加载完成，给它1s的延时
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scorllview.onRefreshComplete();
                                }
                            }, 1000);

                        }
                        // Runs after the label work is scheduled and receives the already
                        // incremented page number.
                        pullUpToRefresh(currentPage);
                    } else if (currentPage == allCount) {
                        // Already at the last page, so nothing is loaded. The indicator is closed
                        // after 100 ms so the pull gesture does not stay stuck in the refreshing
                        // state.
                        currentPage = allCount;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            });
        }
    }

    /**
     * Lets a subclass switch a list footer to the bottom label by hand, for example after its own
     * load finds no more data. It changes neither currentPage nor the listener.
     */
    public void MoreLast(final PullToRefreshListView listview) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ILoadingLayout endLabels = listview
                        .getLoadingLayoutProxy(false, true);
                endLabels.setLoadingDrawable(null);
                endLabels.setRefreshingLabel("已经到底");
                endLabels.setPullLabel("已经到底");
                endLabels.setReleaseLabel("已经到底");

            }
        });
    }

    /***
     * 下拉刷新
     *
     * @param currentPage 当前页
     **/
    protected abstract void pullDownToRefresh(final int currentPage);

    /****
     * 上拉加载
     *
     * @param currentPage 当前页
     **/
    protected abstract void pullUpToRefresh(final int currentPage);

    /**
     * Same page flow as initScrollView, but for a list. The initial last-page check is made before
     * the listener is installed.
     */
    protected void initListView(final PullToRefreshListView listview, final int allCount) {
        if (currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");

                }
            });

        }
        if (listview != null) {
            listview.setMode(PullToRefreshBase.Mode.BOTH);
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // The header pull always restarts paging at page 1, whatever page was reached
                    // before.
                    currentPage = 1;
                    // 下拉刷新操作
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // 刷新完成，给它1s的延时
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 上拉加载更多操作
                    if (currentPage < allCount) {
                        // Example with allCount 2: starting from 1, one pull-up gives 2, which
                        // equals allCount, so the footer switches to the bottom label after 100 ms
                        // while page 2 is still requested.
                        currentPage++;
                        final ILoadingLayout endLabels = listview
                                .getLoadingLayoutProxy(false, true);
                        if (currentPage == allCount) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listview.onRefreshComplete();
                                    endLabels.setLoadingDrawable(null);
                                    endLabels.setRefreshingLabel("已经到底");
                                    endLabels.setPullLabel("已经到底");
                                    endLabels.setReleaseLabel("已经到底");
                                }
                            }, 100);
                        } else {
                            // Restores the normal footer labels for a page that is not the last.
                            endLabels.setRefreshingLabel("正在加载");
                            endLabels.setPullLabel("上拉加载");
                            endLabels.setReleaseLabel("释放加载");
                            // 加载完成，给它1s的延时
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listview.onRefreshComplete();
                                }
                            }, 1000);

                        }
                        pullUpToRefresh(currentPage);
                    } else if (currentPage >= allCount) {
                        // Clamps currentPage so a later pull-down or page check starts from a
                        // value no larger than allCount.
                        currentPage = allCount;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listview.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            });
        }
    }


    /**
     * Decides end of data from the size of the latest load rather than a page total. allCount here
     * is compared with pageSize. Example with pageSize 10: an allCount of 7 shows the bottom label
     * immediately, while an allCount of 10 keeps paging.
     */
    protected void initListViewf(final PullToRefreshListView listview, final int allCount) {
        if (pageSize != allCount) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");

                }
            });



        }
        if (listview != null) {
            listview.setMode(PullToRefreshBase.Mode.BOTH);
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    currentPage = 1;
                    // 下拉刷新操作
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    pullDownToRefresh(currentPage);
                    // 刷新完成，给它1s的延时
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 上拉加载更多操作
                    if (allCount == pageSize) {
                        currentPage++;
                        final ILoadingLayout endLabels = listview
                                .getLoadingLayoutProxy(false, true);

                        endLabels.setRefreshingLabel("正在加载");
                        endLabels.setPullLabel("上拉加载");
                        endLabels.setReleaseLabel("释放加载");
                        // 加载完成，给它1s的延时
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listview.onRefreshComplete();
                            }
                        }, 1000);
                        pullUpToRefresh(currentPage);
                    } else if (pageSize != allCount) {
                        // A short page means no more data. Pull-up then neither changes
                        // currentPage nor calls the hook.
                        final ILoadingLayout endLabels = listview
                                .getLoadingLayoutProxy(false, true);

                        // Closes the indicator and re-applies the bottom label together after 100
                        // ms, so the footer keeps showing it after each further pull.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listview.onRefreshComplete();
                                endLabels.setLoadingDrawable(null);
                                endLabels.setRefreshingLabel("已经到底");
                                endLabels.setPullLabel("已经到底");
                                endLabels.setReleaseLabel("已经到底");
                            }
                        }, 100);
                    }
                }
            });
        }
    }



    /**
     * Registers both callbacks but never changes currentPage. Each hook receives the value the
     * subclass last left there, so the subclass must advance and reset it itself. There is no
     * end-of-data handling: every pull-up calls the hook and closes after one second.
     */
    protected void initListViewM(final PullToRefreshListView listview) {
        if (listview != null) {
            listview.setMode(PullToRefreshBase.Mode.BOTH);
            listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 下拉刷新操作
                    ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在载入");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    // currentPage is passed unchanged here, unlike the other init methods, which
                    // set it to 1 first.
                    pullDownToRefresh(currentPage);
                    // 刷新完成，给它1s的延时
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // 上拉加载更多操作
                    final ILoadingLayout endLabels = listview
                            .getLoadingLayoutProxy(false, true);
                    endLabels.setRefreshingLabel("正在加载");
                    endLabels.setPullLabel("上拉加载");
                    endLabels.setReleaseLabel("释放加载");
                    // The hook is called before the close is scheduled. A synchronous hook
                    // therefore runs in full before the one-second timer starts.
                    pullUpToRefresh(currentPage);
                    // 加载完成，给它1s的延时
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                        }
                    }, 1000);
                }
            });
        }
    }

}
