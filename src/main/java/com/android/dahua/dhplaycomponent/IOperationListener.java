package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

/**
 * Every callback has an empty or default body, so a subclass overrides only the events it cares
 * about; the class is extended, not implemented, despite its interface-style name.
 */
public class IOperationListener {

    /**
     * 点击窗口后的index
     */
    public void onWindowSelected(int selectIndex) {
    }

    /**
     * 窗口类型 切换窗口   上下翻页
     */
    public void onPageChange(int newPage, int prePage, int type) {

    }

    /**
     * 窗口类型  分屏数量改变
     */
    public void onSplitNumber(int nCurCellNumber, int nCurPage, int nPreCellNumber, int nPrePage) {
    }

    /**
     * 通道操作中各种事件的回调 点击事件
     */
    public void onControlClick(int cameraIndex, ControlType controlType) {

    }

    /**
     * 选中窗口 变化
     */
    public void onSelectWinIndexChange(int newSelectWinIndex, int oldSelectWinIndex) {

    }

    /**
     * 双击该窗口最大化
     *
     * @return canDoubleClickMax ； true：可以最大化(执行最大化逻辑）；false：不可以最大化（不执行最大化逻辑）
     */
    public boolean onWindowDBClick(int selectIndex, int type) {
        // The default false means a double click never maximizes a window unless a subclass
        // returns true.
        return false;
    }

    /**
     * 移动 自定义窗口 由子类实现
     */
    public void onMoveWindowBegin(int slideIndex) {

    }

    /**
     * 移动 自定义窗口 由子类实现
     */
    public void onMovingWindow(int slideIndex, float x, float y) {

    }

    /**
     * 移动 自定义窗口 由子类实现
     *
     * @return: true 可以移动  false不可以移动
     */
    public boolean onMoveWindowEnd(int slideIndex, float x, float y) {
        // The default false means a moved custom window is not accepted unless a subclass returns
        // true.
        return false;
    }

    /**
     * 鱼眼窗口 点击窗口 由子类实现
     */
    public void onFishEyeWindowUserClick(int slidingIndex, float x, float y) {
    }

    /**
     * 鱼眼窗口  开始移动 由子类实现
     */
    public void onFishEyeWindowUserMoveBegin(int slidingIndex, float x, float y) {

    }

    /**
     * 由子类实现
     */
    public void onFishEyeWindowUserMoving(int slidingIndex, float x, float y) {

    }

    /**
     * 由子类实现
     */
    public void onFishEyeWindowUserMoveEnd(int slidingIndex, float x, float y) {

    }

    /**
     * 鱼眼窗口缩放 由子类实现
     */
    public void onFishEyeZoomBegin(int winIndex) {

    }

    /**
     * 鱼眼窗口缩放 由子类实现
     */
    public void onFishEyeZooming(int winIndex, float scale) {

    }

    /**
     * 鱼眼窗口缩放 由子类实现
     */
    public void onFishEyeZoomEnd(int winIndex) {

    }

    /**
     * 鱼眼窗口 启动坐位自定义窗口 由子类实现
     */
    public void onStartSitPosition(int slideIndex, float x, float y) {

    }

    /**
     * 鱼眼窗口 坐位自定义窗口进行中 由子类实现
     */
    public void onDoingSitPosition(int slideIndex, float x, float y) {

    }

    /**
     * 鱼眼窗口 取消坐位自定义窗口 由子类实现
     */
    public void onStopSitPosition(int slideIndex, float x, float y) {

    }

    /**
     * 滑动中
     *
     * @param dir 滑动的方向（左右上下）
     */
    public void onScrollMoving(int slideIndex, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction dir) {

    }

    /**
     * Receives raw touch events for the window at index; the default does nothing.
     */
    public void onTouch(int index, MotionEvent event) {

    }

    /**
     * 当页面复原（从最大化）时的回调
     *
     * @param maxIndex     最大化的窗口index
     * @param pageIndex    复原后的翻页位置
     */
    public void onResumeWindow(int maxIndex, int pageIndex, int maxSpanCount) {
    }

    /**
     * 当窗口最大化完成时调用
     *
     * @param maxIndex     最大化的窗口index
     * @param pageIndex    最大化之前的翻页位置
     */
    public void onMaxWindow(int maxIndex, int pageIndex, int maxSpanCount) {
    }

    /**
     * 仅仅只是窗口交换
     */
    public void onSwapCell(int swapIndexFrom, int swapIndexTo) {

    }

}
