package app.base

class WebActivity : WebViewActivity()
