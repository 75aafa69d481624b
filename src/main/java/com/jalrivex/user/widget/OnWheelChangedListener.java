package com.jalrivex.user.widget;

/**
 * 改变滚轮监听接口
 */
public interface OnWheelChangedListener {
	/**
	 * 轮询的项目已改变
	 * 
	 * @param wheel    已更改轮
	 * @param oldValue 旧值
	 * @param newValue 新值
	 */
	void onChanged(FDCustomWheelView wheel, int oldValue, int newValue);

	/**
	 * Overload for the time wheel. Implementers must supply both variants.
	 */
	void onChanged(FDCustomWheelTimeView wheel, int oldValue, int newValue);
}
