/*
 * Onboarding page four. The AndroidX Fragment constructor that takes a layout id inflates
 * guide_fourth, so no onCreateView is needed.
 */
package app.main.core.base.common.shared.guide;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Page 4 of the onboarding guide: a static page shown by the guide's pager.
 */
public class GuideFourthFragment extends Fragment {

    public GuideFourthFragment() {
        super(R.layout.guide_fourth);
    }
}
