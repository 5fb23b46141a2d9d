/*
 * Declares the matches screen contracts. The presenter starts requests (toggling active status,
 * fetching a page of matches, resetting the filter) and receives their success callbacks, and the
 * view shows those results.
 */
package com.landerex.fragments.matches_view;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.responseModel.matches_view.MatchesViewResponse;

public interface IMatchesView {
    interface Presenter extends BasePresenter {
        void setActiveOrInactive(int status);

        void onSuccessActiveOrInActive();

        void getCurrentMatchesList(int pageNumber, int type);

        void onSuccessMatchesList(MatchesViewResponse matchesViewResponses);

        void onSuccessFilterd();

        void resetFilter();
    }

    interface View extends BaseView {
        void onSuccessActiveOrInActive();

        void onSuccessMatchesList(MatchesViewResponse matchesViewResponses);

        void onSuccessFilterd();
    }
}
