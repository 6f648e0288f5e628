package app.service;

import com.selsaria.tici.customer_service.CustomerServiceVM;

import io.reactivex.functions.Consumer;

/**
 * Receives the stream's error. The Throwable is cast but not otherwise used.
 */
public class CustomerServiceErrorConsumer implements Consumer {
    public CustomerServiceErrorConsumer(CustomerServiceVM vm) {
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
