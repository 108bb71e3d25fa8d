/*
 * Holds a lazily created shared instance, an ad platform entity with an integer priority id and a
 * name, and a static comparator that orders platforms by ascending id. init, AdsPlaformInit and
 * both show calls return without doing anything.
 */
package com.elberen.sdkPlugin;

import android.content.Context;

import java.util.Comparator;
import java.util.Queue;

public class mmAdsManager {
    private String TAG = "mmAdsManager";

     static mmAdsManager _instance = null;
    public mmAdsManager(){}

    public void AdsPlaformInit(){
    }
    //广告平台
    public AdsPlaform inmobiAdsPlaform;
    public AdsPlaform youMiAdsPlaform;
    //广告平台的优先级队列
    public Queue<AdsPlaform> myQuereAdsPlaforms ;
    //键值比较器
    public static Comparator<AdsPlaform> idComparator = new Comparator<AdsPlaform>() {
        @Override
        public int compare(AdsPlaform c1, AdsPlaform c2) {
            return c1.getId() - c2.getId();
        }
    };

    //广告平台实体
    public class  AdsPlaform{
        private int PriorityQueueId;
        private String name;
        public AdsPlaform(int id, String name){
            this.PriorityQueueId = id;
            this.name = name;
        }
        public int getId(){
            return PriorityQueueId;
        }
        public void setId(int id){
            this.PriorityQueueId = id;
        }
        public String getName(){
            return name;
        }
        public void setName(String name){
            this.name = name;
        }
    }

    public static mmAdsManager getInstance()
    {
        if( _instance == null)
        {
            _instance = new mmAdsManager();
        }
        return _instance ;
    }

    public void init(Context mainContext)
    {

    }

    public void showVideoAds()
    {

    }

    public void showInterstitiaAds()
    {

    }

}
