package com.qihoo.gamecenter.sdk.support.netdiagnose.logic;

/**
 * 启动诊断的逻辑类
 * 
 *
 */
public interface DiagnoseLogic {




	/**
	 * 启动诊断
	 * 
	 */
	void startDiagnose();


	/**
	 * 停止诊断
	 * 
	 */
	void stop();

	/**
	 * 是否正在诊断中
	 */
	boolean isRunning();

	
	/**
	 * 获取报告文件路径；
	 * 文件不一定存在；
	 * 
	 * @return 尚未生成时为null；
	 */
	String getReportPath();
}
