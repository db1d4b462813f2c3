/*
 * Onboarding page one. The AndroidX Fragment constructor that takes a layout id inflates
 * guide_first, so no onCreateView is needed.
 */
package app.main.core.base.common.shared.guide;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Page 1 of the onboarding guide: a static page shown by the guide's pager.
 */
public class GuideFirstFragment extends Fragment {

    public GuideFirstFragment() {
        super(R.layout.guide_first);
    }
}
