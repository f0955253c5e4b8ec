package com.tornelia.gallery_four.mvp.model.bean;

public class MyV2PromoteBaseBean {
}
