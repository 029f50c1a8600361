/*
 * Fetches the icon list with request code 10045, sending only the common parameters. Parsing also
 * has side effects: entries of types 1 to 4 store their icons number through UserInfoStore, and
 * type 5 entries become a list of download items in the returned IconListResponse. The context
 * kept here is needed both for the stores and for the installed-package check.
 */
package com.torrorex.faceswaper.request.iconlist;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.storage.UserInfoStore;
import com.torrorex.faceswaper.util.AppUtil;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.faceswaper.model.UserInfo;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 每日签到、视频点赞、转发视频、分享工具的图标列表
 */
public class IconListRequest extends BaseRequest {
    /**
     * Kept so that the private parser can reach UserInfoStore and AppUtil.
     */
    private Context context;

    public IconListRequest(Context ctx) {
        super(ctx);
        context = ctx;
        requestCode = 10045;
        apiName = "geticonlist";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/geticonlist.php";
    }

    @Override
    public RequestParams buildParams() {
        return buildCommonParams();
    }
    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseResponse(jsonStr);
    }

    private IconListResponse parseResponse(String jsonStr) throws JSONException {
        IconListResponse res = new IconListResponse();
        JSONObject obj = new JSONObject(jsonStr);
        // errorcode is read outside the try block, so a wrong type there still throws to the
        // caller.
        if(obj.has("errorcode")) {
            res.errorCode = obj.getInt("errorcode");
        }
        // Errors in the data section are printed and swallowed. Whatever was stored or added
        // before the failing entry is kept, so a reply whose third entry is broken still returns
        // the first two results.
        try {
            if(obj.has("data")) {
                JSONArray arrData = obj.getJSONArray("data");
                if(arrData!=null){
                    for(int i=0; i<arrData.length(); i++){
                        JSONObject objData = arrData.getJSONObject(i);
                        if(objData.has("type")){
                            // Types 1 to 4 store the icons value as the daily sign-in, video
                            // share, video like and app share counts, in that order. Type 5 reads
                            // downlist, and any other type or an entry without type is skipped.
                            switch (objData.getInt("type")){
                                case 1:
                                    int num = objData.getInt("icons");
                                    UserInfoStore.saveDaySign(context, num);
                                    break;
                                case 2:
                                    num = objData.getInt("icons");
                                    UserInfoStore.saveNumShareVideo(context, num);
                                    break;
                                case 3:
                                    num = objData.getInt("icons");
                                    UserInfoStore.saveNumLikeVideo(context, num);
                                    break;
                                case 4:
                                    num = objData.getInt("icons");
                                    UserInfoStore.saveNumShareApp(context, num);
                                    break;
                                case 5:
                                    JSONArray arrDown = objData.getJSONArray("downlist");
                                    for(int j=0; j<arrDown.length(); j++){
                                        // Each download entry is packed into a UserInfo as given:
                                        // downtype goes to id, appname to name, img to email,
                                        // icons to level, url to avatarUrl and packagename to
                                        // token. isVerified records whether that package is
                                        // installed on the device.
                                        UserInfo info = new UserInfo();
                                        JSONObject objDown = arrDown.getJSONObject(j);
                                        info.id = objDown.getInt("downtype");
                                        info.name = objDown.getString("appname");
                                        info.email = objDown.getString("img");
                                        info.level = objDown.getInt("icons");
                                        info.avatarUrl = objDown.getString("url");
                                        info.token = objDown.getString("packagename");
                                        info.isVerified = AppUtil.isInstalled(context, info.token);
                                        res.items.add(info);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e){
           e.printStackTrace();
        }

        return res;
    }

}
