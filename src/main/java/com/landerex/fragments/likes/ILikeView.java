/*
 * Contract for the likes screen. The view asks the presenter for like and connection counts, for a
 * change of active or inactive status, and for a match list filtered by status and category. The
 * presenter hands each successful result back to the matching View method.
 */
package com.landerex.fragments.likes;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.responseModel.connection_model.ConnectionResponse;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;

public interface ILikeView {

    interface Presenter extends BasePresenter {

        void likeAndConnection();

        void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse);

        /**
         * LikeModel wraps val unchanged in an ActiveModel request body.
         */
        void setActiveOrInactive(int val);

        void onSuccessActiveOrInActive();

        void getCurrentMatchesList(int status, int category);

        void onSuccessMatchesList(ConnectionResponse matchesViewResponses);

    }

    interface View extends BaseView {

        void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse);

        void onSuccessActiveOrInActive();

        void onSuccessMatchesList(ConnectionResponse matchesViewResponses);


    }

}
