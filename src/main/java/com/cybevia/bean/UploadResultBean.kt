package com.cybevia.bean

/**
 * 上传结果
 * No caller of the commit reads a field yet.
 */
class UploadResultBean
