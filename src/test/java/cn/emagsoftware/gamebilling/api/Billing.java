package cn.emagsoftware.gamebilling.api;

/**
 * Test helper: sets what the billing stand-in answers.
 */
public class Billing {
	public static void setPaid(boolean paid) {
		GameInterface.paid = paid;
	}
}
