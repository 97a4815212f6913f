/*
 * Parses each reply fully where Retrofit delivers it, packs the outcome into one Runnable and
 * hands that to main(), so one of the three abstract methods runs once per call. HTTP errors and
 * transport failures skip parsing and go straight to onFailed.
 */
package com.quarato.mygh.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Reads the server's envelope {"status":"200"|"0","message":..,"data":..} and reports on the main thread:
 * an array as onSuccessArray, an object, null or a scalar as onSuccess, a failure as onFailed.
 * Java with platform types, so Kotlin overrides may declare the parameters nullable or not;
 * the list and the message are therefore never null.
 */
public abstract class MyCallback<T> implements Callback<ResponseBody> {
    /**
     * Gson instances are thread-safe, so one is shared by all callbacks.
     */
    private static final Gson gson = new Gson();
    private final Class<T> clazz;

    public MyCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onSuccess(T t);

    public abstract void onSuccessArray(List<T> t);

    public abstract void onFailed(String message);

    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        if (!response.isSuccessful() || response.body() == null) {
            // An HTTP 500, for example, reports 服务器异常(500).
            failed("服务器异常(" + response.code() + ")");
            return;
        }
        Runnable result;
        try {
            // string() reads and closes the body, so it is read only once. A reply that is not a
            // JSON object throws here and ends as 数据解析失败.
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement message = envelope.get("message");
            String text = message == null || message.isJsonNull() ? "" : message.getAsString();
            JsonElement status = envelope.get("status");
            JsonElement data = envelope.get("data");
            // Compared as text, so a status of 200 and of "200" both pass. A JSON null status
            // throws and becomes a parse failure.
            if (status == null || !"200".equals(status.getAsString())) {
                String msg = text.isEmpty() ? "请求失败" : text;
                result = () -> onFailed(msg);
            } else if (data != null && data.isJsonArray()) {
                List<T> list = new ArrayList<>();
                // A null element becomes a null entry, so the list can hold nulls.
                for (JsonElement e : data.getAsJsonArray()) list.add(item(e));
                result = () -> onSuccessArray(list);
            } else {
                // A missing or null data field reaches onSuccess as null.
                T t = item(data);
                result = () -> onSuccess(t);
            }
        } catch (Exception e) {
            result = () -> onFailed("数据解析失败");
        }
        main(result);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        failed("网络连接失败");
    }

    private T item(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        // For String, a scalar gives its text and an object or array gives its JSON text.
        if (clazz == String.class) return clazz.cast(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        // a scalar carries no model
        return e.isJsonPrimitive() ? null : gson.fromJson(e, clazz);
    }

    private void failed(String message) {
        main(() -> onFailed(message));
    }

    private static void main(Runnable r) {
        // Runs inline when already on the main thread, otherwise posts to it.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
