/*
 * Routes a view click to one of four actions chosen by the integer id given at construction,
 * casting the stored target to the type that action needs. Id 0 finishes an AppUpdateActivity, 1
 * calls stop on a Stoppable, 2 toggles scrolling on a ScrollController, and any other id finishes
 * a PaymentActivity. A target of the wrong type for its id makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.beltatra.qsy_teleprompter.AppUpdateActivity;
import com.beltatra.qsy_teleprompter.PaymentActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((AppUpdateActivity) this.target).finish();
                break;
            case 1:
                ((Stoppable) this.target).stop();
                break;
            case 2:
                ScrollController controller = (ScrollController) this.target;
                ScrollState scrollState = controller.state;
                View content = controller.content;

                // A locked scroll state makes the click do nothing at all.
                if (!scrollState.locked) {
                    // Once the content has scrolled to the limit, it jumps back to the top before
                    // toggling, so turning scrolling on at the end starts again from the top.
                    if (content.getScrollY() >= controller.scrollLimit()) {
                        content.scrollTo(0, 0);
                    }
                    controller.setScrolling(!controller.scrolling);
                }
                break;
            default:
                ((PaymentActivity) this.target).finish();
                break;
        }
    }
}
