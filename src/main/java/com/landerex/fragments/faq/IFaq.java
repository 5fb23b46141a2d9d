/*
 * Groups the FAQ screen's contracts: the presenter takes the faq() request plus the model's
 * results, and the view receives the data or an error message. Loader and server-error calls come
 * from BaseView and BasePresenter.
 */
package com.landerex.fragments.faq;

import com.landerex.BasePresenter;
import com.landerex.BaseView;
import com.landerex.api.responseModel.faq.FAQResponse;

public class IFaq {

    interface Presenter extends BasePresenter{
        void onApiError(String message);
        void onFaqSuccess(FAQResponse faqResponse);
        void faq();
    }


    interface View extends BaseView{
        void onFaqSuccess(FAQResponse faqResponse);
        void onApiError(String message);
    }


}
