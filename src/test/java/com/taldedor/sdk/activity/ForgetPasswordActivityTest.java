/*
 * Drives the forgot-password screen through its three steps (account, verify, reset) by clicking
 * each step's button, pressing back, clicking the title bar's back view and recreating the
 * activity. After each action it checks which single fragment is shown. `shown()` first runs the
 * main looper's pending work so committed fragment transactions are applied before the check, and
 * it fails the test when more than one fragment is visible.
 */
package com.taldedor.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.norbedex.yxqy2.yq.R;
import com.taldedor.sdk.ui.fragment.AccountFragment;
import com.taldedor.sdk.ui.fragment.ResetPasswordFragment;
import com.taldedor.sdk.ui.fragment.VerifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

	private ActivityController<ForgetPasswordActivity> controller;
	private ForgetPasswordActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
		activity = controller.get();
	}

	/** The one step that shows. */
	private Fragment shown() {
		shadowOf(Looper.getMainLooper()).idle();
		Fragment shown = null;
		for (Fragment fragment : activity.getFragmentManager().getFragments()) {
			if (!fragment.isHidden()) {
				// A second visible fragment fails here, so every check also proves that switching
				// hid the previous step.
				assertEquals(null, shown);
				shown = fragment;
			}
		}
		return shown;
	}

	private void clickStep() {
		((Button) shown().getView()).performClick();
	}

	@Test
	public void startsAtTheAccountStepWithTitleBarAndLogo() {
		assertTrue(shown() instanceof AccountFragment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pyw_title_logo).getVisibility());
		assertEquals(View.VISIBLE, shown().getView().getVisibility());
	}

	@Test
	public void stepButtonsMoveAccountVerifyResetAndFinish() {
		clickStep();
		assertTrue(shown() instanceof VerifyFragment);
		clickStep();
		assertTrue(shown() instanceof ResetPasswordFragment);
		assertFalse(activity.isFinishing());
		clickStep();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backGoesOneStepBackAndFinishesAtTheFirst() {
		clickStep();
		clickStep();
		activity.onBackPressed();
		assertTrue(shown() instanceof VerifyFragment);
		activity.onBackPressed();
		assertTrue(shown() instanceof AccountFragment);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void titleBarBackDoesWhatBackDoes() {
		clickStep();
		activity.findViewById(R.id.pyw_layout_common_title_bar_back).performClick();
		assertTrue(shown() instanceof AccountFragment);
		activity.findViewById(R.id.pyw_layout_common_title_bar_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRecreatedScreenShowsOneSetOfStepsThatStillSwitch() {
		clickStep();
		activity = controller.recreate().get();
		// Three fragments means the recreated activity did not add its steps again on top of those
		// the fragment manager restored; a second set would make six.
		assertEquals(3, activity.getFragmentManager().getFragments().size());
		// The step reached before `recreate` is not kept: the new activity is back at the account
		// step.
		assertTrue(shown() instanceof AccountFragment);
		clickStep();
		assertTrue(shown() instanceof VerifyFragment);
	}
}
